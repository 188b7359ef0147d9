#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each AAR's classes on the class path, packages the
# resources with Debian's aapt (R for every package, the first commit's numbers pinned by public.xml) and
# writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"
res_args=() packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dest="$t/classes"; case "$name" in androidx.test.*) dest="$t/test-classes";; esac
  if [ "$aar" -nt "$dest/.aar-$name" ]; then
    rm -rf "$t/aar-res/$name"; mkdir -p "$t/aar-res/$name"
    unzip -q -o "$aar" 'classes.jar' 'res/*' AndroidManifest.xml -d "$t/aar-res/$name" 2>/dev/null || true
    [ -f "$t/aar-res/$name/classes.jar" ] && unzip -q -o "$t/aar-res/$name/classes.jar" -x "META-INF/*" -d "$dest" 2>/dev/null || true
    touch "$dest/.aar-$name"
  fi
  if [ -d "$t/aar-res/$name/res" ] && [ -n "$(ls -A "$t/aar-res/$name/res")" ]; then
    res_args+=(-S "$t/aar-res/$name/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar-res/$name/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# every package of ours whose code reads an R
packages+=(com.garnotra.lib_common com.torvora.smartlocksdk com.welrefen com.xg.hw com.kelin.mvvmlight com.chad.library com.jph.takephoto)
for d in "$base"/src/main/java/com/garnotra/module_*; do packages+=("com.garnotra.$(basename "$d")"); done
python3 "$base/build/public_xml.py" "$t/res-pins" "$base/src/main/java" "$base/src/main/res" "${res_args[@]/#-S/}" >/dev/null
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.garnotra.ehomenew | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$t/res-pins" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$t/resources.ap_" -J "$t/generated-sources/r" --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.garnotra.ehomenew
PROPS
