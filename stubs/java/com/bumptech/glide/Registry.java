// Stands in for Glide 4's Registry: the loader that opens each kind of model.
package com.bumptech.glide;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.HashMap;
import java.util.Map;

public class Registry {
    public final Map<Class<?>, ModelLoaderFactory<?, ?>> loaders = new HashMap<>();

    public <M, D> Registry replace(Class<M> modelClass, Class<D> dataClass, ModelLoaderFactory<M, D> factory) {
        loaders.put(modelClass, factory);
        return this;
    }
}
