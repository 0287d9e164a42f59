#!/usr/bin/env python3
"""Android part of the Maven build (run by maven-antrun in generate-sources).

1. Unpacks each aar that maven-dependency-plugin copied to target/aar-files: its classes.jar and libs/*.jar go
   into target/classes (on the classpath of kotlinc, javac and the tests; the first aar in pom order wins), its res/
   is kept for aapt, rewritten where Debian's aapt (v1) cannot read what aapt2 accepts.
2. Compiles src/main/res with every aar's res (the app first, then pom order: dependents before dependencies) against
   framework-res.apk into the R classes (the app's and one per aar package) and the resource apk target/resources.ap_.
3. Writes Robolectric's test_config.properties, pointing it at the manifest and that apk.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'de.brarovex.currentlyfree'
NS = '{http://maven.apache.org/POM/4.0.0}'


def aar_order():
    """aar file names in pom order."""
    names = []
    for d in ET.parse(os.path.join(ROOT, 'pom.xml')).getroot().iter(NS + 'dependency'):
        if (d.findtext(NS + 'type') or '') == 'aar':
            names.append('%s.%s-%s.aar' % (d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'),
                                            d.findtext(NS + 'version')))
    files = sorted(os.listdir(os.path.join(T, 'aar-files')))
    return [n for n in names if n in files] + [n for n in files if n not in names]


def rewrite_res(res):
    """aapt v1 cannot read these aapt2 forms; the rules touch only the unpacked copies."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:  # Material 3 dynamic colours and other API 30+ resources
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for f in files:
        s = o = open(f, encoding='utf-8').read()
        if macros:
            s = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>(.*?)</id>', r'<item type="id" name="\1">\2</item>', s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_styleable, s, flags=re.S)
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)


def dedupe_styleable(m):
    seen = set()

    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
    return re.sub(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', attr, m.group(0), flags=re.S)


def unpack(aars):
    packages = []
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    stamp = os.path.join(classes, '.aars')
    fresh = not os.path.exists(stamp) or open(stamp).read() != '\n'.join(aars)
    for name in aars:
        out = os.path.join(T, 'aar', name[:-4])
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(T, 'aar-files', name)) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, 'res')):
                rewrite_res(os.path.join(out, 'res'))
            open(os.path.join(out, '.done'), 'w').close()
        if fresh:
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for e in z.infolist():
                            if e.is_dir() or e.filename.endswith('module-info.class') or \
                                    re.match(r'META-INF/.*\.(SF|RSA|DSA)$', e.filename):
                                continue
                            dest = os.path.join(classes, e.filename)
                            if not os.path.exists(dest):
                                z.extract(e, classes)
        manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(out, 'R.txt')
        has_res = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0  # only these libraries read an R class
        if has_res and pkg not in packages and pkg != PACKAGE:
            packages.append(pkg)
    if fresh:
        open(stamp, 'w').write('\n'.join(aars))
    return packages


def framework_extra():
    """A second -I apk of package android that declares attrs newer than framework-res.apk (API 29) with their
    real public ids, so the styleables of androidx.core that name them compile."""
    apk = os.path.join(T, 'framework-extra', 'framework-extra.apk')
    if os.path.exists(apk):
        return apk
    d = os.path.dirname(apk)
    os.makedirs(os.path.join(d, 'res', 'values'), exist_ok=True)
    open(os.path.join(d, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(d, 'res', 'values', 'attrs.xml'), 'w').write(
        '<resources>\n  <attr name="lStar" format="float"/>\n'
        '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'), '-S', os.path.join(d, 'res'),
         '-I', FRAMEWORK, '-F', apk])
    return apk


def run(cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    out = '\n'.join(l for l in p.stdout.splitlines() if l.strip() and 'is beyond type entryCount' not in l and 'entry count inconsistent' not in l)
    if out:
        print(out)
    if p.returncode:
        sys.exit('android-res: %s failed' % cmd[0])


def main():
    aars = aar_order()
    packages = unpack(aars)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for name in aars:
        res = os.path.join(T, 'aar', name[:-4], 'res')
        if os.path.isdir(res):
            cmd += ['-S', res]
    cmd += ['-I', FRAMEWORK, '-I', framework_extra(), '-J', gen, '-F', os.path.join(T, 'resources.ap_')]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    run(cmd)
    for f in glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True):
        s = open(f, encoding='utf-8').read()
        s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
        open(f, 'w', encoding='utf-8').write(re.sub(r'\n\s*\n', '\n', s))
    props = os.path.join(T, 'generated-test-resources', 'robolectric', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    open(os.path.join(props, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), PACKAGE))


if __name__ == '__main__':
    main()
