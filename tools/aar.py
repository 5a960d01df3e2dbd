#!/usr/bin/env python3
"""Build step for the Android parts that Maven does not know (run by the pom at generate-sources).

1. Unpacks each AAR in target/aar: its classes.jar and libs/*.jar go into target/classes, its res/ into
   target/aar-res (rewritten where Debian's aapt v1, which knows the API 29 framework only, refuses it).
2. Runs aapt over src/main/res with the AARs' res as overlays: R.java for the app's R packages, R for
   each AAR package from its R.txt, and target/resources.ap_ for Robolectric (test_config.properties).
usage: aar.py <basedir> <target dir> <framework-res.apk>
"""
import os, re, shutil, subprocess, sys, zipfile, io

base, target, framework = sys.argv[1:4]
AAR_DIR = os.path.join(target, "aar")
CLASSES = os.path.join(target, "classes")
RES_OUT = os.path.join(target, "aar-res")
GEN = os.path.join(target, "generated-sources", "r")
APP_PACKAGES = [
    "in.rensanix.community", "in.rensanix.common", "in.rensanix.design", "in.rensanix.widgets",
    "in.rensanix.mixtape", "in.rensanix.gifkeyboard", "in.rensanix.stockpickr", "in.rensanix.portfolio",
    "in.rensanix.resources", "com.prirovia.gateway", "com.prirovia.gateway.screens.common",
    "com.prirovia.loans", "com.moengage.inapp",
]


def framework_attrs():
    cache = os.path.join(target, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def macros_of(z, names):
    found = {}
    for n in names:
        if n.startswith("res/values") and n.endswith(".xml"):
            found.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode("utf-8")))
    return found


def fix_values(text, known):
    text = re.sub(r"<macro\b.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    # format= on a framework attribute, and framework attributes newer than API 29
    text = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r"<attr \1", text)

    def drop_attr(m):
        return m.group(0) if m.group(1) in known else ""
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', drop_attr, text)
    text = re.sub(r'<item name="android:(\w+)">[^<]*</item>', drop_attr, text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def fix_xml(text, known):
    text = text.replace('"@id/', '"@+id/')

    def drop(m):
        return m.group(0) if m.group(1) in known else ""
    return re.sub(r'\s+android:(\w+)="[^"]*"', drop, text)


def unpack(aar, known):
    name = os.path.basename(aar)[:-4]
    stamp = os.path.join(RES_OUT, name + ".done")
    res_dir = os.path.join(RES_OUT, name, "res")
    info = {"name": name, "res": res_dir, "package": None, "rtxt": None}
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        if "AndroidManifest.xml" in names:
            m = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode())
            info["package"] = m.group(1) if m else None
        if "R.txt" in names:
            info["rtxt"] = z.read("R.txt").decode()
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            return info
        for n in names:
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(z.read(n))) as jar:
                    for e in jar.namelist():
                        if e.endswith("/") or (e.startswith("META-INF/") and not e.endswith(".kotlin_module")):
                            continue
                        dest = os.path.join(CLASSES, e)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with open(dest, "wb") as f:
                            f.write(jar.read(e))
        shutil.rmtree(os.path.join(RES_OUT, name), ignore_errors=True)
        macros = macros_of(z, names)
        for n in names:
            if not n.startswith("res/") or n.endswith("/"):
                continue
            folder = n.split("/")[1]
            v = re.search(r"-v(\d+)", folder)
            if v and int(v.group(1)) > 29:
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)].strip(), text)
                text = fix_values(text, known) if folder.startswith("values") else fix_xml(text, known)
                data = text.encode("utf-8")
            dest = os.path.join(RES_OUT, name, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(data)
    os.makedirs(RES_OUT, exist_ok=True)
    open(stamp, "w").close()
    return info


def library_r(package, rtxt, symbols):
    by_type = {}
    for line in rtxt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 4:
            continue
        kind, typ, name = parts[0], parts[1], parts[2]
        value = symbols.get((typ, name))
        if value is None:
            # left out with the API 30+ resources: an index reads its app twin (X_android_lStar
            # reads X_lStar), anything else the null resource
            twin = symbols.get((typ, name.replace("_android_", "_")))
            value = twin or (kind, "{ }" if kind == "int[]" else "0")
        by_type.setdefault(typ, []).append("    public static %s %s = %s;" % (kind, name, value[1]))
    out = ["package %s;" % package, "", "public final class R {"]
    for typ, fields in sorted(by_type.items()):
        out.append("  public static final class %s {" % typ)
        out.extend(fields)
        out.append("  }")
    out.append("}")
    path = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(out) + "\n")


def main():
    known = framework_attrs()
    os.makedirs(CLASSES, exist_ok=True)
    libs = [unpack(os.path.join(AAR_DIR, a), known) for a in sorted(os.listdir(AAR_DIR)) if a.endswith(".aar")]
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-J", GEN,
           "-M", manifest, "-I", framework, "-F", os.path.join(target, "resources.ap_"),
           "--output-text-symbols", target, "--extra-packages", ":".join(APP_PACKAGES),
           "-S", os.path.join(base, "src", "main", "res")]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for lib in libs:
        if os.path.isdir(lib["res"]):
            cmd += ["-S", lib["res"]]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    symbols = {}
    for line in open(os.path.join(target, "R.txt")):
        parts = line.rstrip("\n").split(" ", 3)
        symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    for lib in libs:
        if lib["package"] and lib["rtxt"] and lib["package"] not in APP_PACKAGES:
            library_r(lib["package"], lib["rtxt"], symbols)
    config = os.path.join(CLASSES, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_custom_package=in.rensanix\n")


main()
