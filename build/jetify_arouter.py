#!/usr/bin/env python3
"""Writes an AndroidX copy of arouter-compiler 1.5.2 (what Gradle's Jetifier does on Android builds).

The served processor looks up android.support.v4.app.Fragment by name; with AndroidX that type is
absent, so RouteProcessor stops with a NullPointerException as soon as one class carries @Route.
This copy names androidx.fragment.app.Fragment instead (the one string constant, in the classes
that hold it), so routes on AndroidX fragments are typed FRAGMENT.
Usage: jetify_arouter.py <served arouter-compiler jar> <output jar>
"""
import struct
import sys
import zipfile

OLD = b"android.support.v4.app.Fragment"
NEW = b"androidx.fragment.app.Fragment"


def utf8_entry(text):
    # A class file's CONSTANT_Utf8 entry: tag 1, u2 length, bytes.
    return b"\x01" + struct.pack(">H", len(text)) + text


def main(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, "w", zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith(".class"):
                data = data.replace(utf8_entry(OLD), utf8_entry(NEW))
            zout.writestr(item, data)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])
