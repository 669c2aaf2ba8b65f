// Stand-in for the share SDK's image media: a file, or a path as given.
package com.mostone.open.sdk.media;

import android.content.Context;

import java.io.File;

public class MImageData {
    public File file;
    public String path;

    public MImageData(Context context, File file) {
        this.file = file;
    }

    public MImageData(Context context, String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return file != null ? "file " + file : "path " + path;
    }
}
