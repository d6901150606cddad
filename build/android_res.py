#!/usr/bin/env python3
"""Build step: unpacks the AAR dependencies (classes onto the class path, res for aapt),
rewrites the AAR resources that Debian's aapt 10 can't read, and runs aapt to make the
R classes and target/resources.ap_ that Robolectric loads.
Usage: android_res.py <project dir> <target dir>"""
import os, re, shutil, struct, subprocess, sys, zipfile

base, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# the project's R packages besides com.elvivan.aipaint, whose R.java is hand-written
OWN_R = ["com.elvivan.module.common", "com.elvivan.module.res", "me.charity.core",
         "com.elvivan.implement_module_norbezo", "com.dorveren.course", "com.veltatix.cafconvertor"]


# A few served AARs (SmartRefreshLayout, ARouter) still name the old support library; their class
# files get the AndroidX names, as Android's jetifier would do.
SUPPORT = [(b"android/support/annotation/", b"androidx/annotation/"),
           (b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"),
           (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
           (b"android/support/v4/view/", b"androidx/core/view/"),
           (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
           (b"android/support/v4/app/ActivityOptionsCompat", b"androidx/core/app/ActivityOptionsCompat"),
           (b"android/support/v4/app/ActivityCompat", b"androidx/core/app/ActivityCompat"),
           (b"android/support/v4/content/", b"androidx/core/content/"),
           (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
           (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
           (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
           (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool."""
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in SUPPORT:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack(">H", len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b"".join(out)


def unpack(aar_dir, out_dir, classes_dir):
    """Unzips each AAR below aar_dir into out_dir/<name>; its jars' classes go to classes_dir."""
    found = []
    if not os.path.isdir(aar_dir):
        return found
    for root, _, files in sorted(os.walk(aar_dir)):
        for f in sorted(files):
            if not f.endswith(".aar"):
                continue
            name = f[:-4]
            dest = os.path.join(out_dir, name)
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(root, f)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")]
            libs = os.path.join(dest, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if not os.path.isfile(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith("/") or entry.endswith("module-info.class") or (
                                entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                            continue
                        path = os.path.join(classes_dir, entry)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        data = z.read(entry)
                        if entry.endswith(".class") and b"android/support/" in data:
                            data = jetify(data)
                        with open(path, "wb") as o:
                            o.write(data)
            found.append(dest)
    return found


def manifest_package(aar):
    with open(os.path.join(aar, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def rewrite_res(src, dst):
    """Copies an AAR's res to dst in a form aapt 10 accepts."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst)
    macros = {}
    for d in os.listdir(dst):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(dst, d)):
                with open(os.path.join(dst, d, f), encoding="utf-8") as fh:
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                        macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(dst):
        for f in os.listdir(os.path.join(dst, d)):
            path = os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                continue
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            old = text
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if d.startswith("values"):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
                text = re.sub(r"<id (name=\"[^\"]+\")\s*/>", r'<item type="id" \1/>', text)
                text = re.sub(r"<id (name=\"[^\"]+\")\s*>\s*</id>", r'<item type="id" \1/>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                text = re.sub(r'<dimen (name="[^"]+")>([-\d.]+%)</dimen>',
                              r'<item \1 type="dimen" format="fraction">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            if text != old:
                with open(path, "w", encoding="utf-8") as fh:
                    fh.write(text)


def lstar_apk():
    """A tiny package 'android' that pins attr/lStar (API 31), which framework-res lacks."""
    work = os.path.join(target, "lstar")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res", "values"))
    with open(os.path.join(work, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(work, "res", "values", "public.xml"), "w") as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    apk = os.path.join(work, "lstar.apk")
    run(["aapt", "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
         "-S", os.path.join(work, "res"), "-I", FRAMEWORK, "-F", apk])
    return apk


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode != 0:
        sys.stderr.write(" ".join(cmd) + "\n" + p.stdout + p.stderr)
        sys.exit("aapt failed")


def jetify_jar(path):
    """Rewrites a jar in place with jetify (the ARouter processor looks for the support Fragment)."""
    with zipfile.ZipFile(path) as z:
        entries = [(i, z.read(i)) for i in z.infolist()]
    with zipfile.ZipFile(path, "w", zipfile.ZIP_DEFLATED) as z:
        for info, data in entries:
            if info.filename.endswith(".class") and b"android.support" in data:
                data = jetify(data)
            z.writestr(info, data)


jetify_jar(os.path.join(target, "arouter-ap", "arouter-compiler-1.5.2.jar"))
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
aars = unpack(os.path.join(target, "aar"), os.path.join(target, "aar-x"), classes)
unpack(os.path.join(target, "aar-test"), os.path.join(target, "aar-test-x"), test_classes)

res_dirs, packages = [os.path.join(base, "src", "main", "res")], []
for aar in aars:
    res = os.path.join(aar, "res")
    if os.path.isdir(res) and os.listdir(res):
        fixed = os.path.join(target, "aar-res", os.path.basename(aar))
        rewrite_res(res, fixed)
        res_dirs.append(fixed)
    rtxt = os.path.join(aar, "R.txt")
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        packages.append(manifest_package(aar))

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--max-res-version", "30",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml")]
for r in res_dirs:
    cmd += ["-S", r]
cmd += ["-I", FRAMEWORK, "-I", lstar_apk(), "-J", gen, "--custom-package", OWN_R[0],
        "--extra-packages", ":".join(OWN_R[1:] + sorted(set(packages))),
        "-F", os.path.join(target, "resources.ap_")]
run(cmd)

conf = os.path.join(test_classes, "com", "android", "tools")
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.elvivan.aipaint\n"
            % (os.path.join(target, "resources.ap_"), os.path.join(base, "src", "main", "AndroidManifest.xml")))
