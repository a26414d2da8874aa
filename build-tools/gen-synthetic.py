#!/usr/bin/env python3
"""Write the view accessors that the Kotlin Android Extensions plugin generated (kotlinx.android.synthetic), which
Kotlin 1.9 no longer runs: for each layout a source file imports as kotlinx.android.synthetic.main.<layout>(.view).*,
one property per view id of that layout, on Activity, Fragment and Dialog (and on View for the .view package),
typed by the view's class and found with findViewById in the app's R.
usage: gen-synthetic.py <res dir> <java src dir> <out src dir>"""
import sys, re, pathlib
import xml.etree.ElementTree as ET
res, src, out = map(pathlib.Path, sys.argv[1:4])
ANDROID = '{http://schemas.android.com/apk/res/android}'
VIEW_PKG = {'View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'}
layouts = set()
for f in src.rglob('*.kt'):
    for m in re.finditer(r'^import kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.\*', f.read_text(encoding='utf-8'), re.M):
        layouts.add(m.group(1))
for name in sorted(layouts):
    xml = res / 'layout' / (name + '.xml')
    if not xml.is_file():
        continue
    views = {}
    def walk(xml):
        for el in ET.parse(xml).iter():
            inc = res / 'layout' / (el.get('layout', '').replace('@layout/', '') + '.xml')
            if el.tag == 'include' and inc.is_file():
                walk(inc)  # the plugin gave the views of an included layout too
            vid = el.get(ANDROID + 'id', '')
            m = re.match(r'@\+?id/(\w+)$', vid)
            if not m or el.tag in ('include', 'merge', 'fragment') or m.group(1) in views:
                continue
            tag = el.get('class') if el.tag == 'view' else el.tag
            cls = tag if '.' in tag else ('android.view.' if tag in VIEW_PKG else 'android.webkit.' if tag == 'WebView' else 'android.widget.') + tag
            views[m.group(1)] = cls
    walk(xml)
    for pkg, receivers, call in (('', ('android.app.Activity', 'android.app.Dialog'), 'findViewById'),
                                 ('', ('androidx.fragment.app.Fragment',), 'requireView().findViewById'),
                                 ('.view', ('android.view.View',), 'findViewById')):
        lines = []
        for vid, cls in views.items():
            for r in receivers:
                lines.append('val %s.%s: %s get() = %s<%s>(R.id.%s)!!' % (r, vid, cls, call, cls, vid))
        d = out / 'kotlinx/android/synthetic/main' / name / pkg.strip('.')
        d.mkdir(parents=True, exist_ok=True)
        f = d / ('Synthetic%s.kt' % ('View' if pkg else ('Fragment' if 'Fragment' in receivers[0] else '')))
        f.write_text('package kotlinx.android.synthetic.main.%s%s\n\nimport com.qcloud.iot.R\n\n%s\n' % (name, pkg, '\n'.join(lines)), encoding='utf-8')
