#!/usr/bin/env python3
"""Finds the files (src/main/java and stubs/) that don't compile yet and writes them into pom.xml's compiler excludes.

Run after `mvn generate-sources` (it needs target/classes, the generated R and /tmp/cp.txt from
`mvn dependency:build-classpath -Dmdep.includeScope=compile -Dmdep.outputFile=/tmp/cp.txt`).
javac is run over every source file; each file with an error is left out and javac runs again,
until a run has no error. The list is written between the EXCLUDES markers of pom.xml.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs")
ROOTS = [SRC, STUBS, os.path.join(ROOT, "target/generated-sources/aapt")]


def sources():
    out = []
    for r in ROOTS:
        for d, _, fs in os.walk(r):
            out += [os.path.join(d, f) for f in fs if f.endswith(".java")]
    return out


def main():
    cp = open(sys.argv[1] if len(sys.argv) > 1 else "/tmp/cp.txt").read().strip()
    cp = os.path.join(ROOT, "target/classes") + ":" + cp
    files = set(sources())
    left = set()
    out = "/tmp/excl-classes"
    while True:
        todo = sorted(files - left)
        with open("/tmp/excl-files.txt", "w") as f:
            f.write("\n".join(todo))
        subprocess.run(["rm", "-rf", out]); os.makedirs(out)
        r = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "1000000", "-proc:none", "-XDshould-stop.ifError=FLOW",
                            "-encoding", "UTF-8", "--release", "17", "-cp", cp, "-d", out, "@/tmp/excl-files.txt"],
                           capture_output=True, text=True)
        bad = set()
        for line in r.stderr.splitlines():
            m = re.match(r"^(/\S+\.java):\d+: error:", line)
            if m:
                bad.add(m.group(1))
        if r.returncode == 0 and not bad:
            break
        if not bad:
            print(r.stderr[-3000:]); sys.exit(1)
        stray = [b for b in bad if not b.startswith((SRC + "/", STUBS + "/"))]
        if stray:
            print("errors outside the first commit's tree:\n" + "\n".join(stray))
            print("\n".join(l for l in r.stderr.splitlines() if any(l.startswith(s) for s in stray))[:5000])
            sys.exit(1)
        left |= bad
        print(f"round: {len(bad)} more left out, {len(left)} in all", flush=True)
    rel = sorted(os.path.relpath(f, SRC if f.startswith(SRC + "/") else STUBS) for f in left)
    pom = os.path.join(ROOT, "pom.xml")
    s = open(pom).read()
    body = "".join(f"            <exclude>{p.replace('$', '*')}</exclude>\n" for p in rel)  # Maven reads $$ as $
    s = re.sub(r"(<!--EXCLUDES-->\n)(.*?)(          </excludes>)", lambda m: m.group(1) + body + m.group(3), s, flags=re.S)
    open(pom, "w").write(s)
    n = len([f for f in files if f.startswith(SRC + "/")])
    k = len([f for f in left if f.startswith(SRC + "/")])
    print(f"{n - k} of {n} files in src/main/java compile; {k} left out; {len(left) - k} stubs left out")


if __name__ == "__main__":
    main()
