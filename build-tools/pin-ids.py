#!/usr/bin/env python3
"""Pin the app's real resource ids: writes src/main/res/values/ids.xml (every view id named in the first
commit's R$*.java copies) and src/main/res/values/public.xml (a <public> line for each resource that the
copies or a *Binding class's inflate(<number>) name, when src/main/res or an unpacked AAR defines it),
so that numeric ids written in the code keep their values. Ids known only by number are pinned by hand in
values/public_named.xml. Run it again after adding resources: python3 build-tools/pin-ids.py"""
import re, os, glob, pathlib
root = pathlib.Path(__file__).resolve().parent.parent
src, res = root / 'src/main/java', root / 'src/main/res'
pins = {}
for f in glob.glob(str(src / '**/R$*.java'), recursive=True):
    typ = f.split('R$')[1][:-5]
    for name, val in re.findall(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', open(f).read()):
        if int(val, 0) >> 24 == 0x7f:
            pins[(typ, name)] = int(val, 0)
for f in glob.glob(str(src / '**/databinding/*Binding.java'), recursive=True):
    m = re.search(r'inflate\((\d+), parent, false\)', open(f, encoding='utf-8').read())
    if m:
        cls = os.path.basename(f)[:-len('Binding.java')]
        name = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', cls).lower()
        pins.setdefault(('layout', name), int(m.group(1)))
defined = set()
for rtxt in glob.glob(str(root / 'android-libs/target/aar/*/R.txt')):
    for line in open(rtxt):
        p = line.split()
        if len(p) >= 3:
            defined.add((p[1], p[2]))
for d in res.iterdir():
    typ = d.name.split('-')[0]
    if typ == 'values':
        for f in d.glob('*.xml'):
            if f.name in ('public.xml', 'ids.xml'):
                continue
            for tag, name in re.findall(r'<(\w+(?:-array)?)[^>]*?\sname="([^"]+)"', f.read_text(encoding='utf-8')):
                t = {'item': None, 'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
                if tag == 'item':
                    m = re.search(r'<item[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(name), f.read_text(encoding='utf-8'))
                    t = m.group(1) if m else None
                if t:
                    defined.add((t, name))
    else:
        for f in d.iterdir():
            defined.add((typ, f.name.split('.')[0]))
ids = sorted(n for t, n in pins if t == 'id')
(res / 'values/ids.xml').write_text('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
    ''.join('    <item type="id" name="%s"/>\n' % n for n in ids) + '</resources>\n', encoding='utf-8')
lines = ['    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v) for (t, n), v in sorted(pins.items())
         if t == 'id' or (t, n) in defined]
(res / 'values/public.xml').write_text('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(lines) +
    '</resources>\n', encoding='utf-8')
print('pin-ids: %d ids, %d pins of %d known' % (len(ids), len(lines), len(pins)))
