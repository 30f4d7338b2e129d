#!/usr/bin/env python3
"""Resource build, run by Maven before compiling (pom.xml, generate-sources).

Compiles src/main/res and the res/ of every AAR in target/aars with Debian's aapt2 and links them against
framework-res.apk into target/aapt/resources.ap_, which Robolectric loads. R.java keeps its numbers: the
stable ids that aapt2 is given are made from it. Each AAR package gets an R class with the names of its
R.txt and the values aapt2 gave them; the app's own R is the committed R.java. The AARs' classes go into
target/classes, and com/android/tools/test_config.properties tells Robolectric where the resources and
the manifest are.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
WORK = os.path.join(TARGET, "aapt")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
R_JAVA = os.path.join(ROOT, "src", "main", "java", "com", "tellerex", "guesstheemoji", "R.java")
GEN = os.path.join(TARGET, "generated-sources", "aapt")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.tellerex.guesstheemoji"


def write_stable_ids():
    """aapt2's stable ids: every resource of R.java with its number (a style's "_" stands for a ".")."""
    styles = set()
    for path in glob.glob(os.path.join(RES, "values*", "*.xml")):
        with open(path, encoding="utf-8") as fh:
            styles.update(re.findall(r'<style\s+name="([^"]+)"', fh.read()))
    styles = {name.replace(".", "_"): name for name in styles}
    lines = []
    kind = None
    with open(R_JAVA, encoding="utf-8") as fh:
        for line in fh:
            m = re.search(r"static final class (\w+)", line)
            if m:
                kind = m.group(1)
            m = re.search(r"static final int (\w+) = (\d+);", line)
            if m:
                name = styles.get(m.group(1), m.group(1)) if kind == "style" else m.group(1)
                lines.append("%s:%s/%s = 0x%08x" % (APP_PACKAGE, kind, name, int(m.group(2))))
    path = os.path.join(WORK, "stable-ids.txt")
    with open(path, "w", encoding="utf-8") as fh:
        fh.write("\n".join(lines) + "\n")
    return path


def compile_aars():
    """Unzips each AAR, puts its classes in target/classes and compiles its res/.
    Returns the packages that need an R class and the compiled resources."""
    packages = []
    compiled = []
    for aar in sorted(glob.glob(os.path.join(AARS, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        folder = os.path.join(WORK, "aar", name)
        flat = os.path.join(WORK, "flat", name + ".zip")
        if not os.path.isdir(folder) or os.path.getmtime(folder) < os.path.getmtime(aar):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(aar) as zf:
                zf.extractall(folder)
            if os.path.exists(flat):
                os.remove(flat)
        for jar in [os.path.join(folder, "classes.jar")] + glob.glob(os.path.join(folder, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as zf:
                    zf.extractall(CLASSES, [n for n in zf.namelist() if not n.startswith("META-INF/")])
        with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as fh:
            package = re.search(r'package="([^"]+)"', fh.read()).group(1)
        r_txt = os.path.join(folder, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append((package, r_txt))
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            if not os.path.exists(flat):
                os.makedirs(os.path.dirname(flat), exist_ok=True)
                subprocess.run(["aapt2", "compile", "--dir", res, "-o", flat], check=True)
            compiled.append(flat)
    return packages, compiled


def write_library_r_classes(packages, app_r_txt):
    """An R class for each library package: the names of its R.txt with the values of the app's."""
    values = {}
    with open(app_r_txt, encoding="utf-8") as fh:
        for line in fh:
            java_type, kind, name, value = line.rstrip("\n").split(" ", 3)
            values[(kind, name)] = (java_type, value)
    shutil.rmtree(GEN, ignore_errors=True)
    written = set()
    for package, r_txt in packages:
        if package in written:
            continue
        written.add(package)
        classes = {}
        with open(r_txt, encoding="utf-8") as fh:
            for line in fh:
                java_type, kind, name = line.split(" ", 3)[:3]
                if (kind, name) in values:
                    java_type, value = values[(kind, name)]
                    classes.setdefault(kind, []).append("        public static %s %s = %s;" % (java_type, name, value))
        folder = os.path.join(GEN, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as fh:
            fh.write("package %s;\n\npublic final class R {\n" % package)
            for kind in sorted(classes):
                fh.write("    public static final class %s {\n%s\n    }\n" % (kind, "\n".join(classes[kind])))
            fh.write("}\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(WORK, exist_ok=True)
    packages, compiled = compile_aars()
    app = os.path.join(WORK, "app.zip")
    subprocess.run(["aapt2", "compile", "--dir", RES, "-o", app], check=True)
    command = ["aapt2", "link", "-o", os.path.join(WORK, "resources.ap_"), "-I", FRAMEWORK,
               "--manifest", MANIFEST, "--stable-ids", write_stable_ids(), "--auto-add-overlay",
               "--output-text-symbols", os.path.join(WORK, "R.txt")]
    # Each -R overrides what comes before it: the libraries first, the app last.
    for flat in compiled + [app]:
        command += ["-R", flat]
    subprocess.run(command, check=True)
    write_library_r_classes(packages, os.path.join(WORK, "R.txt"))
    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                 % (MANIFEST, os.path.join(WORK, "resources.ap_"), APP_PACKAGE))


if __name__ == "__main__":
    main()
