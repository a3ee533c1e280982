/*
 * Base binding for a layout with a permission-granting button inside a root linear layout.
 * PermissionButtonBinding fills both fields, and DownloadListBinding holds this type as its
 * included lack-permission layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPermissionButtonBinding extends ViewDataBinding {
    public final AppCompatButton permissionButton;
    public final LinearLayout rootLayout;

    public AbstractPermissionButtonBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, AppCompatButton permissionButton, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionButton = permissionButton;
        this.rootLayout = rootLayout;
    }
}
