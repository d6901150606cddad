package makeup;

import java.io.Serializable;

/**
 * One recommended colour of a makeup item (held in MakeupParam's list).
 */
public class MakeupColor implements Serializable {
}
