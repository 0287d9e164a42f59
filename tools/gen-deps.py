#!/usr/bin/env python3
"""Writes the flat dependency list of pom.xml (between the GENERATED markers) from tools/roots.txt.

Maven cannot resolve these Android poms by itself (aar dependencies named without their type, Gradle's strict
version ranges), so this resolves the closure the way Gradle does: the highest version wins, and each androidx.*
group is aligned to its highest version that the registry serves. Every entry gets its real type and excludes all
transitive dependencies. Missing poms are fetched with `mvn dependency:get`. Only run it when roots change; CI
uses the committed list. Usage: python3 tools/gen-deps.py
"""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = os.path.expanduser(os.environ.get('MAVEN_REPO', '~/.m2/repository'))
KOTLIN = os.environ.get('KOTLIN', '2.1.21')
NS = '{http://maven.apache.org/POM/4.0.0}'


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ''))
        else:
            rank = 0 if re.match(r'(alpha|beta|rc|m|cr|dev|snapshot)', p.lower()) else 2
            out.append((rank, 0, p))
    return out


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))


_missing = set()


def fetch(coords):
    def one(c):
        g, a, v = c
        if os.path.exists(pom_path(g, a, v)):
            return
        r = subprocess.run(['mvn', '-q', 'dependency:get', '-Dtransitive=false', '-Dartifact=%s:%s:%s:pom' % c],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
        if r.returncode:
            _missing.add(c)
    with ThreadPoolExecutor(4) as ex:
        list(ex.map(one, coords))


def text(el, tag):
    x = el.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


_poms = {}


def pom(g, a, v):
    """(packaging, [(g, a, v, scope, optional)]) with properties and parents applied."""
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    fetch([key])
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        _poms[key] = None
        return None
    root = ET.parse(path).getroot()
    props, managed = {'project.version': v, 'pom.version': v, 'version': v}, {}
    parent = root.find(NS + 'parent')
    if parent is not None:
        pg, pa, pv = text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version')
        pp = pom(pg, pa, pv)
        if pp:
            props.update(pp[2])
            managed.update(pp[3])
        props['project.parent.version'] = pv
    props['project.groupId'] = text(root, 'groupId') or g
    pr = root.find(NS + 'properties')
    if pr is not None:
        for p in pr:
            props[p.tag.replace(NS, '')] = (p.text or '').strip()

    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dv = text(d, 'version')
            if dv:
                managed[(sub(text(d, 'groupId')), sub(text(d, 'artifactId')))] = sub(dv)
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
            dv = text(d, 'version')
            dv = sub(dv) if dv else managed.get((dg, da))
            scope = text(d, 'scope') or 'compile'
            if dv is None or scope not in ('compile', 'runtime') or text(d, 'optional') == 'true':
                continue
            m = re.match(r'^[\[(]\s*([^,\])]*)', dv)
            if m:
                dv = m.group(1).strip()
            deps.append((dg, da, dv))
    packaging = sub(text(root, 'packaging') or 'jar')
    _poms[key] = (packaging, deps, props, managed)
    return _poms[key]


def closure(roots, chosen):
    """Highest version wins; re-walks until no version changes. Walks level by level, fetching each level's poms
    in parallel."""
    while True:
        changed, seen, level = False, {}, list(roots)
        for g, a, v in roots:
            if vkey(v) > vkey(chosen.get((g, a), '0')):
                chosen[(g, a)] = v
        while level:
            level = [(g, a) for g, a, _ in level if (g, a) not in seen]
            level = list(dict.fromkeys(level))
            fetch([(g, a, chosen[(g, a)]) for g, a in level])
            nxt = []
            for g, a in level:
                seen[(g, a)] = len(seen)
                p = pom(g, a, chosen[(g, a)])
                if not p:
                    continue
                for dg, da, dv in p[1]:
                    if dg == 'org.jetbrains.kotlin' and da.startswith('kotlin-stdlib'):
                        dv = KOTLIN
                    if vkey(dv) > vkey(chosen.get((dg, da), '0')):
                        chosen[(dg, da)] = dv
                        changed = changed or (dg, da) in seen
                    nxt.append((dg, da, dv))
            level = nxt
        if not changed:
            return {k: chosen[k] for k in seen}


def align(result, chosen):
    bumped, groups, wanted = False, {}, []
    for (g, a), v in result.items():
        if g.startswith('androidx.'):
            groups.setdefault(g, []).append((a, v))
    for g, arts in groups.items():
        top = max((v for _, v in arts), key=vkey)
        wanted += [(g, a, top) for a, v in arts if v != top]
    fetch(wanted)
    for g, a, top in wanted:
        if os.path.exists(pom_path(g, a, top)):
            chosen[(g, a)] = top
            bumped = True
    return bumped


def resolve(roots, chosen):
    while True:
        result = closure(roots, chosen)
        if not align(result, chosen):
            return result


def main():
    roots = {'compile': [], 'test': []}
    for line in open(os.path.join(HERE, 'roots.txt')):
        line = line.split('#')[0].strip()
        if line:
            scope, coord = line.split()
            roots[scope].append(tuple(coord.split(':')))
    chosen = {}
    main_set = resolve(roots['compile'], chosen)
    test_set = {k: v for k, v in resolve(roots['compile'] + roots['test'], chosen).items() if k not in main_set}
    main_set = {k: chosen[k] for k in main_set}
    order, done = [], set()

    def visit(k):  # reverse post-order: every artifact before its dependencies (aapt's first -S wins)
        if k in done:
            return
        done.add(k)
        p = pom(k[0], k[1], chosen[k])
        for dg, da, _ in (p[1] if p else []):
            if (dg, da) in chosen:
                visit((dg, da))
        order.append(k)
    for g, a, _ in roots['compile'] + roots['test']:
        visit((g, a))
    order.reverse()
    out = []
    for scope, deps in (('compile', main_set), ('test', test_set)):
        for (g, a) in [k for k in order if k in deps]:
            v = deps[(g, a)]
            p = pom(g, a, v)
            if not p or p[0] == 'pom':
                continue
            typ = '<type>aar</type>' if p[0] == 'aar' else ''
            sc = '<scope>test</scope>' if scope == 'test' else ''
            out.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s'
                       '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                       '</dependency>' % (g, a, v, typ, sc))
    pomf = os.path.join(HERE, '..', 'pom.xml')
    s = open(pomf).read()
    s = re.sub(r'(<!-- GENERATED by tools/gen-deps.py -->\n).*?(\s*<!-- END GENERATED -->)',
               lambda m: m.group(1) + '\n'.join(out) + m.group(2), s, flags=re.S)
    open(pomf, 'w').write(s)
    print('%d entries; poms not found: %s' % (len(out), sorted(_missing)), file=sys.stderr)


if __name__ == '__main__':
    main()
