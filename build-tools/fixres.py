#!/usr/bin/env python3
"""Rewrite aapt2-only constructs in unpacked AAR res/ so that aapt (v1, Debian's aapt) accepts them.
usage: fixres.py DIR...   (edits values*/*.xml and layout*/*.xml in place, prints what it changed)"""
import re, sys, pathlib
ID = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FMT = re.compile(r'<attr\s+([^>]*?)name="(android:[^"]+)"([^>]*?)/>')
def strip_fmt(m):
    attrs = (m.group(1) + m.group(3))
    attrs = re.sub(r'\s*format="[^"]*"', '', attrs).strip()
    return '<attr name="%s"%s/>' % (m.group(2), (' ' + attrs) if attrs else '')
for root in sys.argv[1:]:
    for f in pathlib.Path(root).glob('**/res/values*/*.xml'):
        s = f.read_text(encoding='utf-8'); o = s
        s = ID.sub(r'<item type="id" name="\1"/>', s)
        s = ANDROID_ATTR_FMT.sub(strip_fmt, s)
        if s != o:
            f.write_text(s, encoding='utf-8'); print('fixed', f)
    # aapt2 resolves @id/x declared later in the same file; aapt1 needs @+id/x
    for f in pathlib.Path(root).glob('**/res/layout*/*.xml'):
        s = f.read_text(encoding='utf-8'); o = s
        s = re.sub(r'"@id/', '"@+id/', s)
        if s != o:
            f.write_text(s, encoding='utf-8'); print('fixed', f)
