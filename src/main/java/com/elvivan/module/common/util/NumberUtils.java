package com.elvivan.module.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * value rounded half-up to the given number of decimal places, e.g. round(0.46, 1) is 0.5.
     */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
