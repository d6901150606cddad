#!/usr/bin/env python3
"""Puts an AndroidX copy of arouter-compiler 1.5.2 into the local Maven repository, as version
1.5.2-androidx (what Gradle's Jetifier does on Android builds).

The served processor looks up android.support.v4.app.Fragment by name; with AndroidX that type is
absent, so RouteProcessor stops with a NullPointerException as soon as one class carries @Route.
The copy names androidx.fragment.app.Fragment instead (the one string constant, in the classes that
hold it), so routes on AndroidX fragments are typed FRAGMENT. kapt then names the processor as
com.alibaba:arouter-compiler:1.5.2-androidx.
Usage: jetify_arouter.py <local repository, e.g. ${settings.localRepository}>
"""
import os
import struct
import sys
import zipfile

OLD = b"android.support.v4.app.Fragment"
NEW = b"androidx.fragment.app.Fragment"


def utf8_entry(text):
    # A class file's CONSTANT_Utf8 entry: tag 1, u2 length, bytes.
    return b"\x01" + struct.pack(">H", len(text)) + text


def main(repo):
    base = os.path.join(repo, "com", "alibaba", "arouter-compiler")
    src = os.path.join(base, "1.5.2", "arouter-compiler-1.5.2")
    out_dir = os.path.join(base, "1.5.2-androidx")
    dst = os.path.join(out_dir, "arouter-compiler-1.5.2-androidx")
    os.makedirs(out_dir, exist_ok=True)
    with zipfile.ZipFile(src + ".jar") as zin, zipfile.ZipFile(dst + ".jar.tmp", "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith(".class"):
                data = data.replace(utf8_entry(OLD), utf8_entry(NEW))
            zout.writestr(item, data)
    os.replace(dst + ".jar.tmp", dst + ".jar")
    with open(src + ".pom", encoding="utf-8") as f:
        pom = f.read().replace("<version>1.5.2</version>", "<version>1.5.2-androidx</version>", 1)
    with open(dst + ".pom", "w", encoding="utf-8") as f:
        f.write(pom)


if __name__ == "__main__":
    main(sys.argv[1])
