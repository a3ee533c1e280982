// Stands in for androidx.fragment.app.Fragment, with its short-named callbacks; g.n.a.k_2 runs them.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import g.n.a.k_2;

public class Fragment {
    /** Set by each callback (the super call marker). */
    public boolean D;
    /** The host while attached (null before and after). */
    public k_2 s;
    public boolean hasOptionsMenu;
    Bundle arguments;

    /** onCreate */
    public void z(Bundle savedInstanceState) {
        D = true;
    }

    /** onCreateView */
    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void N(View view, Bundle savedInstanceState) {
    }

    /** onActivityCreated */
    public void B(Bundle savedInstanceState) {
        D = true;
    }

    /** onCreateOptionsMenu */
    public void C(Menu menu, MenuInflater inflater) {
    }

    /** onDestroyView */
    public void E() {
        D = true;
    }

    /** onRequestPermissionsResult */
    public void J(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** The activity, null when not attached. */
    public final AppCompatActivity c() {
        return s == null ? null : s.activity;
    }

    /** Requests permissions; the result comes back to J. */
    public final void R(String[] permissions, int requestCode) {
        s.ask(this, permissions, requestCode);
    }

    public void X(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle X() {
        return arguments;
    }

    /** Has options menu: C is then called for the activity's options menu. */
    public void Y(boolean hasMenu) {
        hasOptionsMenu = hasMenu;
        if (s != null) {
            s.activity.invalidateOptionsMenu();
        }
    }
}
