// Stands in for androidx.fragment.app.Fragment; FragmentManager runs its callbacks.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    /** Set by each callback (the super call marker). */
    boolean mCalled;
    /** The manager while attached (null before and after). */
    FragmentManager mFragmentManager;
    boolean hasOptionsMenu;
    Bundle arguments;

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** The activity, null when not attached. */
    public final AppCompatActivity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.activity;
    }

    /** Requests permissions; the result comes back to onRequestPermissionsResult. */
    public final void requestPermissions(String[] permissions, int requestCode) {
        mFragmentManager.ask(this, permissions, requestCode);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mFragmentManager != null && mFragmentManager.activity.shouldShowRequestPermissionRationale(permission);
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** onCreateOptionsMenu is then called for the activity's options menu. */
    public void setHasOptionsMenu(boolean hasMenu) {
        hasOptionsMenu = hasMenu;
        if (mFragmentManager != null) {
            mFragmentManager.activity.invalidateOptionsMenu();
        }
    }
}
