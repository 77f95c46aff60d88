#!/usr/bin/env python3
"""Dev-time helper (not run by `mvn test`): resolve an Android dependency closure the way
Gradle would, and print it as a flat list of Maven <dependency> entries (one per artifact,
each with a wildcard exclusion) so that Maven does no transitive resolution of its own.

Why: Maven reads only POMs. AndroidX/Compose Kotlin-multiplatform roots (e.g.
androidx.compose.ui:ui) are empty; their classes are in -android / -jvm artifacts named only
in Gradle's .module files. Several POMs (material, constraintlayout-compose, ...) name AAR
dependencies without <type>aar</type>, and many use hard version ranges like [1.7.2] that
make Maven's collector fail. Gradle instead takes the highest version requested.

Usage: tools/lock-deps.py deps.in > target/locked-deps.xml
deps.in lines:  main|test  group:artifact:version
POMs and .module files are fetched with `mvn dependency:get` (the ordinary Maven client).
"""
import json, os, re, subprocess, sys, xml.etree.ElementTree as ET
from concurrent.futures import ThreadPoolExecutor

M2 = os.path.expanduser("~/.m2/repository")
NS = {"m": "http://maven.apache.org/POM/4.0.0"}
MISSING = set()


def path(g, a, v, ext):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.{ext}")


def fetch_many(items):
    todo = [(g, a, v, e) for (g, a, v, e) in items
            if not os.path.exists(path(g, a, v, e)) and (g, a, v, e) not in MISSING]
    def get(it):
        g, a, v, e = it
        for _ in range(3):  # the mirror refuses some of many parallel requests: try again
            subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:{e}",
                            "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
            if os.path.exists(path(g, a, v, e)):
                break
        if not os.path.exists(path(g, a, v, e)):
            MISSING.add(it)
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(get, todo))


AVAIL = {}


def available(g, a):
    """Versions listed by the repository's maven-metadata.xml (fetched once through mvn)."""
    if (g, a) in AVAIL:
        return AVAIL[(g, a)]
    d = os.path.join(M2, g.replace(".", "/"), a)
    f = os.path.join(d, "maven-metadata-central.xml")
    if not os.path.exists(f):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:LATEST:pom",
                        "-Dtransitive=false"], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    vs = []
    if os.path.exists(f):
        vs = [e.text.strip() for e in ET.parse(f).getroot().iter("version")]
    AVAIL[(g, a)] = vs
    return vs


def prefetch_available(gas):
    todo = [ga for ga in gas if ga not in AVAIL]
    with ThreadPoolExecutor(8) as ex:
        list(ex.map(lambda ga: available(*ga), todo))


def pick(g, a, req):
    """req if the repository has it, else the lowest listed version above it (this mirror is sparse)."""
    vs = available(g, a)
    if not vs or req in vs:
        return req
    pre = re.search(r"alpha|beta|rc|dev", req)
    cands = [v for v in vs if vmax(v, req) == v and v != req and (pre or not re.search(r"alpha|beta|rc|dev", v))]
    if cands:
        best = cands[0]
        for c in cands[1:]:
            if vmax(c, best) == best:
                best = c
        sys.stderr.write(f"NOTE: {g}:{a}:{req} not in the repository, taking {best}\n")
        return best
    sys.stderr.write(f"WARNING: {g}:{a}:{req} not in the repository and nothing newer\n")
    return req


def vkey(v):
    parts = re.split(r"[.\-_+]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            m = re.match(r"([a-zA-Z]+)(\d*)", p)
            rank = {"dev": 0, "alpha": 1, "beta": 2, "rc": 3}.get(m.group(1).lower() if m else p, 1)
            out.append((1, rank, int(m.group(2)) if m and m.group(2) else 0))
    return out


def vmax(a, b):
    if a is None:
        return b
    ka, kb = vkey(a), vkey(b)
    # a missing trailing part: release (numbers only) > pre-release
    n = max(len(ka), len(kb))
    ka2 = ka + [(1.5, 0, 0)] * (n - len(ka))
    kb2 = kb + [(1.5, 0, 0)] * (n - len(kb))
    return a if ka2 >= kb2 else b


def clean_version(v):
    if not v:
        return None
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)(,([^\])]*))?[\])]$", v)
    if m:
        lo, hi = m.group(1).strip(), (m.group(3) or "").strip()
        return lo or hi
    return v


def module_info(g, a, v):
    """Return ('redirect', (g,a,v)) or ('file', ext, deps, constraints) or None (no .module)."""
    p = path(g, a, v, "module")
    if not os.path.exists(p):
        return None
    m = json.load(open(p))
    best, bestscore = None, -1
    for var in m.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.category") not in (None, "library"):
            continue
        usage = at.get("org.gradle.usage", "")
        if usage not in ("java-runtime", "java-api"):
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        if plat not in (None, "androidJvm", "jvm"):
            continue
        if "stubs" in var["name"].lower():
            continue
        score = (10 if plat == "androidJvm" else 5 if plat == "jvm" else 3) \
            + (2 if usage == "java-runtime" else 0) \
            + (1 if at.get("com.android.build.api.attributes.BuildTypeAttr") in (None, "release") else -20)
        if score > bestscore:
            best, bestscore = var, score
    if best is None:
        return None
    if "available-at" in best:
        t = best["available-at"]
        return ("redirect", (t["group"], t["module"], t["version"]))
    files = best.get("files", [])
    ext = "aar" if any(f["url"].endswith(".aar") for f in files) else ("jar" if files else "pom")
    deps = []
    for d in best.get("dependencies", []):
        ver = d.get("version", {})
        vv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
        if vv:
            deps.append((d["group"], d["module"], clean_version(vv)))
    cons = []
    for d in best.get("dependencyConstraints", []):
        ver = d.get("version", {})
        vv = ver.get("strictly") or ver.get("requires") or ver.get("prefers")
        if vv:
            cons.append((d["group"], d["module"], clean_version(vv)))
    # a platform artifact (ui-android) names its multiplatform root (ui) as "component": Gradle then
    # treats both as one module, so a request for an old root version is upgraded too
    comp = m.get("component", {})
    if comp.get("url") and comp.get("module") and comp.get("module") != a:
        deps.append((comp["group"], comp["module"], comp.get("version", v)))
    return ("file", ext, deps, cons)


def pom_info(g, a, v):
    p = path(g, a, v, "pom")
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    def t(e, name):
        x = e.find(f"m:{name}", NS)
        return x.text.strip() if x is not None and x.text else None
    packaging = t(root, "packaging") or "jar"
    props = {"project.version": v}
    pe = root.find("m:properties", NS)
    if pe is not None:
        for c in pe:
            props[c.tag.split("}")[1]] = (c.text or "").strip()
    def sub(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m_: props.get(m_.group(1), m_.group(0)), s) if s else s
    deps = []
    de = root.find("m:dependencies", NS)
    if de is not None:
        for d in de.findall("m:dependency", NS):
            scope = t(d, "scope") or "compile"
            if scope not in ("compile", "runtime") or (t(d, "optional") == "true"):
                continue
            vv = clean_version(sub(t(d, "version")))
            if vv and "$" not in vv:
                deps.append((t(d, "groupId"), t(d, "artifactId"), vv))
    ext = "aar" if packaging == "aar" else "jar" if packaging in ("jar", "bundle") else "pom"
    return ("file", ext, deps, [])


def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        scope, coord = line.split()
        g, a, v = coord.split(":")
        roots.append((scope, g, a, v))
    skip = set()
    if len(sys.argv) > 2:  # groups/artifacts provided elsewhere (e.g. by robolectric, android-all)
        skip = set(sys.argv[2].split(","))

    info = {}

    def get_info(g, a, v):
        key = (g, a, v)
        if key not in info:
            mi = module_info(g, a, v) or pom_info(g, a, v)
            if mi is None:
                sys.stderr.write(f"WARNING: no pom/module for {g}:{a}:{v}\n")
                mi = ("file", "jar", [], [])
            info[key] = mi
        return info[key]

    def closure(rootset):
        rootreq = {}
        for (_, g, a, v) in rootset:
            rootreq[(g, a)] = vmax(rootreq.get((g, a)), v)
        prefetch_available(list(rootreq))
        selected = {ga: pick(ga[0], ga[1], v) for ga, v in rootreq.items()}
        for _round in range(30):
            # walk the graph from the roots with the currently selected versions
            req = dict(rootreq)
            cons = {}
            seen = set()
            stack = list(rootreq)
            while stack:
                ga = stack.pop()
                if ga in seen:
                    continue
                seen.add(ga)
                v = selected.get(ga) or pick(ga[0], ga[1], req[ga])
                g, a = ga
                if not os.path.exists(path(g, a, v, "pom")):
                    fetch_many([(g, a, v, "pom"), (g, a, v, "module")])
                mi = get_info(g, a, v)
                kids = []
                if mi[0] == "redirect":
                    kids = [mi[1]]
                else:
                    kids = [d for d in mi[2] if f"{d[0]}:{d[1]}" not in skip and d[0] not in skip]
                    for (dg, da, dv) in mi[3]:
                        cons[(dg, da)] = vmax(cons.get((dg, da)), dv)
                for (dg, da, dv) in kids:
                    req[(dg, da)] = vmax(req.get((dg, da)), dv)
                    stack.append((dg, da))
            prefetch_available(list(seen))
            new = {}
            for ga in seen:
                v = req[ga]
                if ga in cons:
                    v = vmax(v, cons[ga])
                new[ga] = pick(ga[0], ga[1], v)
            if new == selected:
                break
            # prefetch everything new in parallel
            fetch_many([(g, a, v, e) for (g, a), v in new.items() for e in ("pom", "module")])
            selected = new
        out = {}
        for (g, a), v in selected.items():
            mi = get_info(g, a, v)
            if mi[0] == "file" and mi[1] in ("aar", "jar"):
                out[(g, a)] = (v, mi[1])
        # order: a library before the libraries it depends on (Gradle's resource priority)
        def target(ga, depth=0):
            v = selected.get(ga)
            if v is None or depth > 5:
                return None
            mi = get_info(ga[0], ga[1], v)
            if mi[0] == "redirect":
                return target((mi[1][0], mi[1][1]), depth + 1)
            return ga if ga in out else None
        edges = {}
        for ga in out:
            mi = get_info(ga[0], ga[1], selected[ga])
            edges[ga] = sorted({t for d in mi[2] for t in [target((d[0], d[1]))] if t and t != ga})
        order, state = [], {}
        def visit(ga):
            if state.get(ga):
                return
            state[ga] = 1
            for d in edges[ga]:
                visit(d)
            order.append(ga)
        for ga in sorted(out):
            visit(ga)
        order.reverse()
        return {ga: out[ga] for ga in order}

    allc = closure(roots)
    mainc = closure([r for r in roots if r[0] == "main"])
    print("<!-- generated by tools/lock-deps.py: every artifact listed, no transitive resolution -->")
    for (g, a), (v, ext) in allc.items():
        scope = "" if (g, a) in mainc else "<scope>test</scope>"
        typ = "<type>aar</type>" if ext == "aar" else ""
        print(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}"
              f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")


if __name__ == "__main__":
    main()
