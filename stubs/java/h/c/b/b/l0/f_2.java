// Stands in for ExoPlayer 2.7's ExtractorMediaSource: the media at a URI, read through a data source.
package h.c.b.b.l0;

import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

import h.c.b.b.p0.l_2;

public class f_2 {
    private final Uri uri;
    private final l_2 dataSourceFactory;

    public f_2(Uri uri, l_2 dataSourceFactory, h.c.b.b.i0.c extractorsFactory, int minLoadableRetryCount,
               Handler eventHandler, Object eventListener, String customCacheKey,
               int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public InputStream open() throws IOException {
        return dataSourceFactory.open(uri);
    }
}
