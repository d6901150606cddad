/*
 * Glide ResourceDecoder that passes a File through unchanged, wrapping it in FileResource so the
 * file itself is delivered as the decoded result.
 */
package app.fileloader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public class FileModelLoaderFactory implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        // Accepts every File regardless of options.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        // Width, height and options are ignored, and no reading or decoding of the file happens.
        return new FileResource(model);
    }


}//end class FileModelLoaderFactory
