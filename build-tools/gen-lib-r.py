#!/usr/bin/env python3
"""Write R.java for other packages with the ids aapt gave the app (from aapt --output-text-symbols R.txt):
a full copy for each of the app's own packages (colon-separated list), and for each AAR package one holding
only the symbols listed in that AAR's R.txt.
usage: gen-lib-r.py <app R.txt> <out src dir> <pkg:pkg:...> <aar-unpack-dir>..."""
import sys, pathlib, re, collections
app_txt, out, app_pkgs = sys.argv[1], pathlib.Path(sys.argv[2]), sys.argv[3].split(':')
table = collections.OrderedDict()
for line in open(app_txt):
    parts = line.rstrip('\n').split(' ', 3)
    if len(parts) == 4:
        table[(parts[1], parts[2])] = (parts[0], parts[3])

def write(pkg, keys):
    classes = collections.OrderedDict()
    for typ, name in keys:
        jtype, val = table[(typ, name)]
        if jtype == 'int[]':
            decl = '    public static final int[] %s = %s;' % (name, val.strip())
        else:
            decl = '    public static final int %s = %s;' % (name, val)
        classes.setdefault(typ, []).append(decl)
    f = out / pkg.replace('.', '/') / 'R.java'
    f.parent.mkdir(parents=True, exist_ok=True)
    body = ['package %s;' % pkg, '', 'public final class R {']
    for typ, decls in classes.items():
        body.append('  public static final class %s {' % typ)
        body += ['  ' + x for x in decls]
        body.append('  }')
    body.append('}')
    f.write_text('\n'.join(body) + '\n', encoding='utf-8')

for pkg in app_pkgs:
    write(pkg, list(table))
for d in map(pathlib.Path, sys.argv[4:]):
    rtxt, man = d / 'R.txt', d / 'AndroidManifest.xml'
    if not rtxt.is_file() or rtxt.stat().st_size == 0 or not man.is_file():
        continue
    pkg = re.search(r'package="([^"]+)"', man.read_text(encoding='utf-8')).group(1)
    keys = []
    for line in open(rtxt):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) >= 3 and (parts[1], parts[2]) in table:
            keys.append((parts[1], parts[2]))
    write(pkg, keys)
