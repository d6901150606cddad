/*
 * Extends the base render parameter with a color card and a list of recommended makeup colors.
 * Both are stored as given and are null until set.
 */
package model.param;

import java.util.List;

import makeup.MakeupColor;
import params.ColorData;

/**
 * 存储美妆参数，包括色卡信息和色号
 */
public class MakeupParam extends BaseParam {
    private ColorData colorData;
    private List<MakeupColor> makeupRecommendColors;


    public void setColorData(ColorData colorData) {
        this.colorData = colorData;
    }

    public List<MakeupColor> getMakeupColors() {
        return makeupRecommendColors;
    }

    public void setMakeupColors(List<MakeupColor> makeupRecommendColors) {
        this.makeupRecommendColors = makeupRecommendColors;
    }

    public ColorData getColorData() {
        return colorData;
    }


}
