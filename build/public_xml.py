#!/usr/bin/env python3
"""Writes values/public.xml pins: each resource that the first commit's R pieces number and that
the resource directories define keeps that number. Where the pieces disagree, the majority wins.
usage: public_xml.py OUT_RES_DIR JAVA_SRC_DIR RES_DIR..."""
import os, re, sys
from collections import Counter, defaultdict
import xml.etree.ElementTree as ET

out_dir, src, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
piece = re.compile(r'(^|/)R(\$[a-z]+|\.\d+)?\.java$')
field = re.compile(r'public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
klass = re.compile(r'class (?:R\$)?(\w+)\s*\{')

votes = defaultdict(Counter)  # (type, name) -> Counter(id)
for root, _, files in os.walk(src):
    for f in files:
        path = os.path.join(root, f)
        if not piece.search(path):
            continue
        rtype = f[2:-5] if f.startswith('R$') else None
        for line in open(path, encoding='utf-8', errors='replace'):
            m = klass.search(line)
            if m and not f.startswith('R$') and m.group(1) != 'R':
                rtype = m.group(1)
            m = field.search(line)
            if m and rtype and rtype != 'styleable':
                votes[(rtype, m.group(1))][int(m.group(2), 0)] += 1

defined, styles = set(), {}
value_types = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
               'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
               'integer-array': 'array', 'plurals': 'plurals', 'fraction': 'fraction', 'drawable': 'drawable'}
for rd in res_dirs:
    if not os.path.isdir(rd):
        continue
    for d in os.listdir(rd):
        rtype = d.split('-')[0]
        full = os.path.join(rd, d)
        for f in os.listdir(full):
            if rtype != 'values':
                defined.add((rtype, f.split('.')[0]))
                continue
            try:
                tree = ET.parse(os.path.join(full, f))
            except ET.ParseError:
                continue
            for el in tree.getroot():
                name = el.get('name')
                if not name:
                    continue
                if el.tag == 'item':
                    if el.get('type'):
                        defined.add((el.get('type'), name))
                elif el.tag == 'declare-styleable':
                    for a in el.iter('attr'):
                        if a.get('name') and not a.get('name').startswith('android:'):
                            defined.add(('attr', a.get('name')))
                elif el.tag == 'style':
                    defined.add(('style', name.replace('.', '_')))
                    styles[name.replace('.', '_')] = name
                elif el.tag in value_types:
                    defined.add((value_types[el.tag], name))

chosen = {k: c.most_common(1)[0][0] for k, c in votes.items()}
type_byte = defaultdict(Counter)
for (t, _), v in chosen.items():
    type_byte[t][(v >> 16) & 0xff] += 1
major = {t: c.most_common(1)[0][0] for t, c in type_byte.items()}
used, lines = set(), []
for (t, n), v in sorted(chosen.items(), key=lambda kv: kv[1]):
    if (t, n) not in defined or (v >> 16) & 0xff != major[t] or v in used:
        continue
    used.add(v)
    lines.append('  <public type="%s" name="%s" id="0x%08x" />' % (t, styles.get(n, n) if t == 'style' else n, v))
os.makedirs(os.path.join(out_dir, 'values'), exist_ok=True)
with open(os.path.join(out_dir, 'values', 'public.xml'), 'w') as o:
    o.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(lines))
print('public.xml: %d pins of %d numbered names' % (len(lines), len(chosen)))
