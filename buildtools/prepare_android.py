#!/usr/bin/env python3
"""Build step that Android's Gradle plugin would do: unzips the AARs that Maven copied to target/aars,
puts their classes on the class path (target/classes, target/test-classes), and links the app's resources
with theirs by Debian's aapt (v1) into R classes and a resource apk for Robolectric.

aapt v1 (Android 10) rejects some newer library resources; the copies it reads are mended here.
Usage: prepare_android.py <target dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
API = 29  # framework-res.apk of Debian's aapt
APP_PACKAGE = "by.brimedex.edostavka"


def unzip_classes(aar, dest, name):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                jar = os.path.join(TARGET, "aar-jars", name + "-" + entry.replace("/", "_"))
                with open(jar, "wb") as out:
                    out.write(z.read(entry))
                with zipfile.ZipFile(jar) as cz:
                    for member in cz.namelist():
                        if member.endswith("/") or (member.startswith("META-INF/")
                                                    and not member.endswith(".kotlin_module")):
                            continue
                        cz.extract(member, dest)


def fix_values(text):
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def copy_res(src, dest, macros):
    for root, dirs, files in os.walk(src):
        folder = os.path.basename(root)
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > API:
            continue
        for f in files:
            path = os.path.join(root, f)
            out = os.path.join(dest, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as fh:
                text = fh.read()
            if folder.startswith("values"):
                text = fix_values(text)
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = re.sub(r'"@id/', '"@+id/', text)
            for name, value in macros.items():
                text = text.replace("@macro/" + name + "\"", value + "\"").replace(">@macro/" + name + "<", ">" + value + "<")
            with open(out, "w", encoding="utf-8") as fh:
                fh.write(text)


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    with open(os.path.join(root, f), encoding="utf-8") as fh:
                        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', fh.read()):
                            macros[name] = value.strip()
    return macros


def strip_macros(dest):
    for root, _, files in os.walk(dest):
        for f in files:
            if f.endswith(".xml"):
                path = os.path.join(root, f)
                with open(path, encoding="utf-8") as fh:
                    text = fh.read()
                new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
                if new != text:
                    with open(path, "w", encoding="utf-8") as fh:
                        fh.write(new)


def main():
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    for d in (classes, os.path.join(TARGET, "aar"), os.path.join(TARGET, "aar-jars"),
              os.path.join(TARGET, "generated-sources", "r"), os.path.join(TARGET, "app-res")):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(TARGET, "aar-jars"))
    res_dirs, packages = [], []
    for scope, dest in (("main", classes), ("test", test_classes)):
        folder = os.path.join(TARGET, "aars", scope)
        for f in sorted(os.listdir(folder)) if os.path.isdir(folder) else []:
            name = f[:-4]
            unzip_classes(os.path.join(folder, f), dest, name)
            if scope != "main":
                continue
            out = os.path.join(TARGET, "aar", name)
            with zipfile.ZipFile(os.path.join(folder, f)) as z:
                z.extractall(out)
            with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as fh:
                package = re.search(r'package="([^"]+)"', fh.read()).group(1)
            if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
                res_dirs.append(os.path.join(out, "res"))
                if package not in packages:
                    packages.append(package)
    macros = collect_macros(res_dirs)
    fixed = []
    for res in res_dirs:
        dest = res + "-fixed"
        copy_res(res, dest, macros)
        strip_macros(dest)
        fixed.append(dest)
    # aapt v1 has no navigation type: graphs go in as xml, R.navigation is added below with the same ids
    app_res = os.path.join(TARGET, "app-res")
    src_res = os.path.join(BASE, "src", "main", "res")
    navigation = []
    if os.path.isdir(src_res):
        shutil.copytree(src_res, app_res)
        nav = os.path.join(app_res, "navigation")
        if os.path.isdir(nav):
            os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
            for f in os.listdir(nav):
                navigation.append(f[:-4])
                shutil.move(os.path.join(nav, f), os.path.join(app_res, "xml", f))
            os.rmdir(nav)
        for root, _, files in os.walk(app_res):
            for f in files:
                if f.endswith(".xml"):
                    path = os.path.join(root, f)
                    with open(path, encoding="utf-8") as fh:
                        text = fh.read()
                    new = text.replace("@navigation/", "@xml/")
                    if new != text:
                        with open(path, "w", encoding="utf-8") as fh:
                            fh.write(new)
    manifest = os.path.join(BASE, "src", "main", "AndroidManifest.xml")
    r_dir = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--non-constant-id",
           "-M", manifest, "-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for res in fixed:
        cmd += ["-S", res]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    r_java = os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java")
    with open(r_java, encoding="utf-8") as fh:
        text = fh.read()
    xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S)
    if navigation and xml:
        fields = [l for l in xml.group(1).splitlines() if re.search(r"int (%s)=" % "|".join(navigation), l)]
        text = text.replace("public static final class xml {",
                            "public static final class navigation {\n" + "\n".join(fields) +
                            "\n    }\n    public static final class xml {", 1)
        with open(r_java, "w", encoding="utf-8") as fh:
            fh.write(text)


if __name__ == "__main__":
    main()
