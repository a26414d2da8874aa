#!/usr/bin/env python3
"""Link every file of src/main/java into <farm>, except what out-of-build.txt lists (a file or folder path
relative to src/main/java, then its reason; '#' starts a comment line). The build compiles the farm.
usage: select-sources.py <project root> <farm dir>"""
import os, sys, shutil, pathlib
root, farm = pathlib.Path(sys.argv[1]).resolve(), pathlib.Path(sys.argv[2])
src = root / 'src/main/java'
out = []
for line in open(root / 'out-of-build.txt', encoding='utf-8'):
    line = line.strip()
    if line and not line.startswith('#'):
        out.append(line.split()[0].rstrip('/'))
out = set(out)
def excluded(rel):
    p = rel
    while p:
        if p in out:
            return True
        p = os.path.dirname(p)
    return False
if farm.exists():
    shutil.rmtree(farm)
n = 0
for dirpath, dirs, files in os.walk(src):
    reldir = os.path.relpath(dirpath, src)
    reldir = '' if reldir == '.' else reldir
    if reldir and excluded(reldir):
        dirs[:] = []
        continue
    for f in files:
        rel = os.path.join(reldir, f)
        if excluded(rel):
            continue
        dst = farm / rel
        dst.parent.mkdir(parents=True, exist_ok=True)
        os.symlink(src / rel, dst)
        n += 1
print('select-sources: %d files in the build' % n)
