#!/usr/bin/env bash
# Android part of the Maven build (called by exec-maven-plugin at generate-sources):
# unpacks the AARs' classes into target/classes, compiles the app's and the AARs' resources with
# Debian's aapt2, links them against Debian's framework-res.apk into target/resources.ap_ with the
# ids of the checked-in com/pelbenor/uibase/R.java kept (--stable-ids), generates the other R
# classes, and writes the test_config.properties through which Robolectric finds the resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r" "$t/assets"

flats=() packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar-res/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes"; done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then "$aapt2" compile --dir "$dir/res" -o "$dir/res.flat.zip"; fi
  fi
  [ -f "$dir/res.flat.zip" ] && flats+=("$dir/res.flat.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.pelbenor.uibase ] && packages+=("$pkg")
done
packages+=(com.pelbenor.uibaseads)

# The ids that com/pelbenor/uibase/R.java gives, as aapt2 stable ids of the app's package.
python3 - "$base/src/main/java/com/pelbenor/uibase/R.java" "$t/stable-ids.txt" <<'PY'
import re, sys
src = open(sys.argv[1]).read()
out = []
for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n  \}", src, re.S):
    if cls == "styleable":
        continue
    for name, val in re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", body):
        if cls == "style":
            name = name.replace("_", ".")
        out.append(f"com.galletec.anxinjiluxiaoshigsb:{cls}/{name} = {val}")
open(sys.argv[2], "w").write("\n".join(out) + "\n")
PY

rm -f "$t/app-res.flat.zip"
"$aapt2" compile --dir "$base/src/main/res" -o "$t/app-res.flat.zip"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
"$aapt2" link -o "$t/resources.ap_" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --auto-add-overlay --stable-ids "$t/stable-ids.txt" \
  "${flats[@]}" -R "$t/app-res.flat.zip"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$t/assets
android_custom_package=com.galletec.anxinjiluxiaoshigsb
PROPS
