/*
 * Base binding for one downloaded-video row, exposing a thumbnail image and a selection check box.
 * RowDownloadedVideoBinding maps both from the row layout and passes them to this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import snack.video.fullscreenstatus.utils.AppImageView;

public abstract class AbstractRowDownloadedVideoBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final AppImageView thumbImage;

    public AbstractRowDownloadedVideoBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, MaterialCheckBox checkBox, AppImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.thumbImage = thumbImage;
    }
}
