/*
 * Checks whether a path names an existing file or directory, never throwing.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import java.io.File;

public class FileUtils
{
    public static boolean fileExists(String filePath) {
        try {
            boolean isExist = new File(filePath).exists();
            if (!isExist) return false;
            return true;
        }
        catch (Exception e)
        {
            // A null path or denied access counts as missing.
            return false;
        }
    }
}
