/*
 * Holds the views of the progress dialog layout as final fields, so dialog code can reach the
 * banner, the two buttons, the progress bar and the percentage text without looking them up by id.
 * A subclass maps these views and passes them in. The constructor sets up the base binding with
 * the root and local field count first, then fills each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.appnext.banners.BannerView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProgressDialogBaseBinding extends ViewDataBinding {
    public final BannerView banner;
    public final AppCompatButton cancelButton;
    public final AppCompatButton exitButton;
    public final ProgressBar progressBar;
    public final MaterialTextView progressPercentage;

    public ProgressDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     BannerView banner,
                                     AppCompatButton cancelButton,
                                     AppCompatButton exitButton,
                                     ProgressBar progressBar,
                                     MaterialTextView progressPercentage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
        this.progressBar = progressBar;
        this.progressPercentage = progressPercentage;
    }
}
