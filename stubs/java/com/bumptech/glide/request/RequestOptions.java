// Stands in for Glide 4's RequestOptions: placeholder, error image, scale and bitmap format.
package com.bumptech.glide.request;

import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;

public class RequestOptions {
    public int placeholder;
    public int error;
    public ImageView.ScaleType scaleType;
    public DecodeFormat format;

    // the image fills the view, cropped to it
    public RequestOptions optionalCenterCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public RequestOptions placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        error = resourceId;
        return this;
    }

    public RequestOptions format(DecodeFormat format) {
        this.format = format;
        return this;
    }

    // copies what the other options set over these
    public RequestOptions apply(RequestOptions other) {
        if (other.placeholder != 0) placeholder = other.placeholder;
        if (other.error != 0) error = other.error;
        if (other.scaleType != null) scaleType = other.scaleType;
        if (other.format != null) format = other.format;
        return this;
    }
}
