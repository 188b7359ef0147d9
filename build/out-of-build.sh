#!/usr/bin/env bash
# Rewrites pom.xml's OUT-OF-BUILD excludes: the program's files and stand-ins that compile now come in,
# those that don't (or that need one that doesn't) stay out. Run after `mvn process-sources` (javac
# needs aapt's R, the AAR classes and the Kotlin classes in target/), then `mvn test`.
set -euo pipefail
cd "$(dirname "$0")/.."
w=$(mktemp -d)
mvn -q -B dependency:build-classpath -Dmdep.outputFile="$w/cp" >/dev/null
{ find src/main/java -name '*.java' | grep -vE '/R(\$[a-z]+|\.[0-9]+)?\.java$'
  find stubs -name '*.java' | grep -v '^stubs/databinding/'; } | sort > "$w/all"
# The older version's files are tried only when build/older-in.txt names them (those with no twin in
# the program and what is written for them); its twins of the program's classes, the donors the
# parts join, the Realm proxies (O) and the V1 DataBinderMapper stay out.
older='^src/main/java/(com/garnotra/ehomenew/(ui|data|support|databinding)/|android/databinding/DataBinderMapper\.java$|io/realm/)'
{ grep -vE "$older" "$w/all"; grep -E "$older" "$w/all" | grep -xF -f <(sed 's|^|src/main/java/|' build/older-in.txt); } | sort > "$w/in"
lombok=$(tr ':' '\n' < "$w/cp" | grep -m1 '/lombok-[^/]*\.jar$') # Lombok writes the accessors, as in the main compile
while :; do # drop the files javac names in an error until none is left
  javac -nowarn -encoding UTF-8 --release 17 -processorpath "$lombok" -Xmaxerrs 100000 -d "$w/out" -sourcepath "$w/none" \
    -cp "$(cat "$w/cp"):target/classes" @"$w/in" $(find target/generated-sources/r stubs/databinding -name '*.java') \
    > "$w/err" 2>&1 && break
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$w/err" | cut -d: -f1 | sed "s|^$PWD/||" | sort -u > "$w/bad"
  [ -s "$w/bad" ] || { cat "$w/err"; exit 1; }
  grep -vxF -f "$w/bad" "$w/in" > "$w/next" || true; mv "$w/next" "$w/in"
done
python3 - "$w/all" "$w/in" <<'PY'
import os, sys
roots = ['src/main/java/'] + ['stubs/%s/' % d for d in os.listdir('stubs')]
rel = lambda f: next(f[len(r):] for r in roots if f.startswith(r))
allf = [rel(l.strip()) for l in open(sys.argv[1])]
inn = {rel(l.strip()) for l in open(sys.argv[2])}
has_in = {'/'.join(f.split('/')[:i]) for f in inn for i in range(1, len(f.split('/')))}
out = set()
for f in allf:
    if f in inn: continue
    p = f.split('/')  # the highest folder (3 levels down at least) with nothing in, else the file
    out.add(next((('/'.join(p[:i]) + '/**') for i in range(3, len(p)) if '/'.join(p[:i]) not in has_in), f))
s = open('pom.xml').read()
a = s.index('\n', s.index('<!-- OUT-OF-BUILD')) + 1
b = s.index('          </excludes>', a)
open('pom.xml', 'w').write(s[:a] + ''.join('            <exclude>%s</exclude>\n' % e for e in sorted(out)) + s[b:])
print('in: %d, out: %d files (%d excludes)' % (len(inn), len(allf) - len(inn), len(out)))
PY
rm -rf "$w"
