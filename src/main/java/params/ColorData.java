package params;

import java.io.Serializable;

/**
 * The colour card of a makeup item (held by MakeupParam).
 */
public class ColorData implements Serializable {
}
