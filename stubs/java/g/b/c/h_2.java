// Stands in for androidx.appcompat's AppCompatActivity: toolbar action bar, fragments, default Back.
package g.b.c;

import android.app.Activity;
import android.view.Menu;
import android.widget.Toolbar;

import g.n.a.k_2;

public class h_2 extends Activity {
    /** The Back dispatcher: a() is the default Back action. */
    public final Back f = new Back();
    final k_2 fragments = new k_2(this);

    /** The delegate: x(toolbar) sets the toolbar as action bar. */
    public Delegate A() {
        return new Delegate();
    }

    /** The action bar: m(true) shows Up. */
    public Bar B() {
        return new Bar();
    }

    public k_2 w() {
        return fragments;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        fragments.menu(menu, getMenuInflater());
        return show;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        fragments.answer(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.destroy();
    }

    public class Back {
        public void a() {
            finish();
        }
    }

    public class Delegate {
        public void x(Toolbar toolbar) {
            setActionBar(toolbar);
        }
    }

    public class Bar {
        public void m(boolean showUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showUp);
        }
    }
}
