// Stands in for Glide 4's RequestBuilder: G the model, J whether one was set, I(view) into.
package h.b.a;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

public class i_2 {
    public final c glide;
    public final RequestOptions options;
    public Object G;
    public boolean J;

    public i_2(c glide) {
        this.glide = glide;
        options = new RequestOptions().apply(glide.defaultRequestOptions);
    }

    public i_2 E_2(RequestOptions requestOptions) {
        options.apply(requestOptions);
        return this;
    }

    public void I(ImageView view) {
        if (!J) {
            throw new IllegalArgumentException("You must call #load() before calling #into()");
        }
        glide.load(G, options, view);
    }
}
