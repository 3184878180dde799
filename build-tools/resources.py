#!/usr/bin/env python3
"""The resource step of the Maven build (generate-sources).

1. Unpacks every AAR Maven resolved (target/aars-main.txt, target/aars-test.txt) into target/aars/,
   puts its classes into target/classes (test-only AARs into target/test-classes) and rewrites the
   aapt2-only syntax in its res/ that Debian's aapt 10 rejects.
2. Lays the sources that are built into target/src-built: src/main/java and stubs/android/java.
3. Writes public.xml from the first commit's R files (src/main/r-pins) so that every pinned id
   keeps its value, then runs aapt for the app's R class and target/android/resources.ap_.
4. Writes an R class per library and module package, whose nested classes extend the app's, and
   Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
APP = 'cn.renlator.consultant'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MODULES = ['io.rong.imkit', 'com.ralrato.visitor_login', 'com.ralrato.baselib', 'com.ralrato.base.style',
           'com.ralrato.common.webview', 'com.ralrato.imlib', 'com.ralrato.rtc.rtc_api', 'com.ralrato.rtc.trtc_manager',
           'cn.renlator.base.network', 'cn.renlator.base.tools', 'cn.renlator.biz.login.api']


def read_list(name):
    p = os.path.join(T, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x.endswith('.aar')]


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(T, 'aars', name)
    stamp = os.path.join(out, '.done')
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        fix_res(os.path.join(out, 'res'))
        jars = [os.path.join(out, 'classes.jar')]
        libs = os.path.join(out, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for m in z.namelist():
                        if m.endswith(('.class', '.kotlin_module')) or m.startswith('META-INF/services/'):
                            z.extract(m, classes_dir)
        open(stamp, 'w').close()
    return out


def jetify_arouter(classes):
    """ARouter hands route extras only to support-library fragments; the app's are AndroidX ones."""
    p = os.path.join(classes, 'com/alibaba/android/arouter/launcher/_ARouter.class')
    if os.path.exists(p):
        b = open(p, 'rb').read()
        old = b'android/support/v4/app/Fragment'
        new = b'androidx/fragment/app/Fragment'
        b2 = b.replace(len(old).to_bytes(2, 'big') + old, len(new).to_bytes(2, 'big') + new)
        if b2 != b:
            open(p, 'wb').write(b2)


def fix_res(res):
    if not os.path.isdir(res):
        return
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            if '/layout' in root:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def lay_sources():
    out = os.path.join(T, 'src-built')
    shutil.rmtree(out, ignore_errors=True)
    for top in ['src/main/java', 'stubs/android/java']:
        for root, _, files in os.walk(os.path.join(BASE, top)):
            for f in files:
                src = os.path.join(root, f)
                if not (f.endswith('.java') or f.endswith('.kt')):
                    continue
                dst = os.path.join(out, os.path.relpath(src, os.path.join(BASE, top)))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(src, dst)


def pins():
    """(type, name) -> id from the first commit's R files."""
    found = {}
    for root, _, files in os.walk(os.path.join(BASE, 'src/main/r-pins')):
        for f in files:
            kind = None
            for line in open(os.path.join(root, f), encoding='utf-8'):
                m = re.search(r'static final class (\w+)', line)
                if m:
                    kind = m.group(1)
                m = re.search(r'static final int (\w+) = (-?\d+|0x[0-9a-fA-F]+);', line)
                if m and kind not in (None, 'attr', 'anim', 'styleable'):
                    found[(kind, m.group(1))] = int(m.group(2), 0)
    return found


def aapt(res_dirs, gen, symbols, apk):
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(BASE, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    os.makedirs(gen, exist_ok=True)
    os.makedirs(symbols, exist_ok=True)
    cmd += ['-J', gen, '--output-text-symbols', symbols, '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def symbols_of(path):
    got = set()
    for line in open(path):
        parts = line.split()
        if len(parts) >= 3 and parts[0] == 'int':
            got.add((parts[1], parts[2]))
    return got


def main():
    main_aars = read_list('aars-main.txt')
    test_aars = [a for a in read_list('aars-test.txt') if a not in main_aars]
    classes = os.path.join(T, 'classes')
    unpacked = [unpack(a, classes) for a in main_aars]
    for a in test_aars:
        unpack(a, os.path.join(T, 'test-classes'))
    jetify_arouter(classes)
    lay_sources()

    res_dirs = [os.path.join(BASE, 'src/main/res')]
    if os.path.isdir(os.path.join(BASE, 'stubs/android/res')):
        res_dirs.append(os.path.join(BASE, 'stubs/android/res'))
    # the support libraries are there for ARouter's and SmartRefresh's classes only; their res/ clash with core's
    res_dirs += [os.path.join(u, 'res') for u in unpacked
                 if os.path.isdir(os.path.join(u, 'res')) and '/support-' not in u]

    # first pass: which pinned resources exist at all
    pub = os.path.join(T, 'public-res')
    pubvalues = os.path.join(pub, 'values')
    shutil.rmtree(pub, ignore_errors=True)
    os.makedirs(pubvalues)
    pinned = pins()
    with open(os.path.join(pubvalues, 'public_ids.xml'), 'w') as f:
        f.write('<resources>\n')
        for (kind, name) in sorted(pinned):
            if kind == 'id':
                f.write(f'  <item type="id" name="{name}"/>\n')
        f.write('</resources>\n')
    android = os.path.join(T, 'android')
    gen = os.path.join(T, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    aapt(res_dirs + [pub], gen, android, os.path.join(android, 'resources.ap_'))
    present = symbols_of(os.path.join(android, 'R.txt'))
    with open(os.path.join(pubvalues, 'public.xml'), 'w') as f:
        f.write('<resources>\n')
        for (kind, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
            if (kind, name) in present:
                f.write(f'  <public type="{kind}" name="{name.replace("_", ".") if kind == "style" else name}" id="0x{value:08x}"/>\n')
        f.write('</resources>\n')
    shutil.rmtree(gen, ignore_errors=True)
    aapt(res_dirs + [pub], gen, android, os.path.join(android, 'resources.ap_'))

    # the app's R: nested classes open, so that each library's R can extend them
    rpath = os.path.join(gen, *APP.split('.'), 'R.java')
    r = open(rpath, encoding='utf-8').read()
    r = r.replace('public static final class', 'public static class')
    open(rpath, 'w', encoding='utf-8').write(r)
    kinds = re.findall(r'public static class (\w+)', r)
    packages = set(MODULES)
    for u in unpacked:
        m = os.path.join(u, 'AndroidManifest.xml')
        if os.path.exists(m):
            p = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
            if p:
                packages.add(p.group(1))
    packages.discard(APP)
    for p in sorted(packages):
        d = os.path.join(gen, *p.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join(f'    public static final class {k} extends {APP}.R.{k} {{}}\n' for k in kinds)
        open(os.path.join(d, 'R.java'), 'w').write(f'package {p};\n\npublic final class R {{\n{body}}}\n')

    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(BASE, "src/main/AndroidManifest.xml")}\n')
        f.write(f'android_resource_apk={os.path.join(android, "resources.ap_")}\n')
        f.write(f'android_custom_package={APP}\n')


if __name__ == '__main__':
    main()
