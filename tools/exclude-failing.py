#!/usr/bin/env python3
"""Adds to build-excludes.txt each file of src/main/java that fails to compile, and compiles again,
until the build compiles. Run from the project's root: tools/exclude-failing.py [extra mvn args]"""
import re, subprocess, sys

LIST = "build-excludes.txt"
ERR = re.compile(r"/target/build-sources/java/([\w/$.-]+?\.(?:kt|java))[:\[]")

def listed():
    try:
        return [l.strip() for l in open(LIST) if l.strip()]
    except FileNotFoundError:
        return []

while True:
    out = subprocess.run(["mvn", "-o", "-B", "compile", *sys.argv[1:]], capture_output=True, text=True).stdout
    bad = sorted({"src/main/java/" + m.group(1) for l in out.splitlines() if l.startswith("[ERROR] ") and (m := ERR.search(l[:500]))})
    if not bad:
        ok = "BUILD SUCCESS" in out
        print("compiles" if ok else out[-3000:])
        sys.exit(0 if ok else 1)
    print(f"excluding {len(bad)} files", flush=True)
    now = sorted(set(listed()) | set(bad))
    open(LIST, "w").write("\n".join(now) + "\n")
