package asset;

/**
 * An editor asset (effect package, font, sticker...): its id, name, type, source and the
 * editing values it carries.
 */
public interface IAsset {

    void update(IAsset asset);

    String getId();

    void setId(String id);

    String getName();

    void setName(String name);

    int getType();

    void setType(int type);

    String getSourceUrl();

    void setSourceUrl(String url);

    String getFont();

    void setFont(String font);

    int getLayer();

    void setLayer(int layer);

    String getDescription();

    void setDescription(String description);

    String getTime();

    void setTime(String time);

    String getUrl();

    void setUrl(String url);

    float getSpeed();

    void setSpeed(float speed);

    boolean isSelected();

    Object getTag();

    void setTag(Object tag);

    int getTextId();

    void setTextId(int textId);

    IAsset copy();
}
