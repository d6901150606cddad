/*
 * Renderer that is handed a BlurInfo, with create, flush and delete steps.
 */
package app.blur;

public interface BlurRenderer {


    void setBlurInfo(BlurInfo blurInfo);


    void create();

    void flush();


    void delete();
}
