/*
 * Wraps a File in Glide's SimpleResource so FileModelLoaderFactory can return it as a decoded
 * Resource.
 */
package app.fileloader;

import java.io.File;

public class FileResource extends com.bumptech.glide.load.resource.SimpleResource<File> {

    public FileResource(File model) {
        super(model);
    }

}
