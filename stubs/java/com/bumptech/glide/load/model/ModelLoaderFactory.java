// Stands in for Glide 4's ModelLoaderFactory: opens the data of one model.
package com.bumptech.glide.load.model;

import java.io.IOException;

public interface ModelLoaderFactory<M, D> {
    D open(M model) throws IOException;
}
