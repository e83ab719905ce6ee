#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs.
#  - copies classes.jar and libs/*.jar of every AAR into target/classes (test-only AARs: target/test-classes)
#  - runs Debian's aapt over the app's res/ and every AAR's res/ -> R.java (app + --extra-packages)
#    and target/resources.ap_ (binary resources Robolectric loads)
#  - writes com/android/tools/test_config.properties, which tells Robolectric where they are
#  - copies src/main/java and stubs/ to target/build-sources without the files build-excludes.txt lists
set -euo pipefail
BASE=$1; TARGET=$2
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
FRAMEWORK=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/r" "$TARGET/aar" "$TARGET/aar-test"
# unzip each .aar once into target/aar/NAME (target/aar-test/NAME for the test-only ones)
for f in "$TARGET"/aars/*.aar; do
  n=$(basename "$f" .aar); [ -d "$TARGET/aar/$n" ] && [ "$TARGET/aar/$n" -nt "$f" ] && continue
  rm -rf "$TARGET/aar/$n"; unzip -qo "$f" -d "$TARGET/aar/$n"
  # aapt (v1) cannot read two AAPT2-only forms found in AAR values: <id name=".."/> and a
  # format= on a redeclared android: attribute. Rewrite them to the equivalent aapt1 form.
  if [ -d "$TARGET/aar/$n/res" ]; then
    find "$TARGET/aar/$n/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt1 rejects a forward @id/x whose @+id/x comes later; @+id/ is always valid in a layout
    find "$TARGET/aar/$n/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
done
for f in "$TARGET"/aars-test/*.aar; do
  n=$(basename "$f" .aar); [ -e "$TARGET/aars/$n.aar" ] && continue
  [ -d "$TARGET/aar-test/$n" ] || unzip -qo "$f" -d "$TARGET/aar-test/$n"
done
stamp="$TARGET/aar/.classes-copied"
res_args=(); pkgs=(com.midatix.databinding com.midatix.zappbase com.midatix.zappswitchview)
for d in "$TARGET"/aar/*/; do
  d=${d%/}
  if [ ! -e "$stamp" ] || [ "$d" -nt "$stamp" ]; then
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$TARGET/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$TARGET/classes"; done
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
touch "$stamp"
# AARs that only tests use (androidx.test:monitor from Robolectric)
for d in "$TARGET"/aar-test/*/; do
  [ -d "$d" ] || continue; d=${d%/}
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$TARGET/test-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$TARGET/test-classes"; done
done

extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$BASE/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$TARGET/resources.ap_"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: R.java for $APP_PKG + ${#pkgs[@]} library packages, $TARGET/resources.ap_"

# the sources the compilers see: src/main/java and stubs/ less the files in build-excludes.txt
SRC="$TARGET/build-sources"
rm -rf "$SRC"; mkdir -p "$SRC/stubs"
cp -a "$BASE/src/main/java" "$SRC/java"
[ -d "$BASE/stubs" ] && cp -a "$BASE/stubs/." "$SRC/stubs/"
if [ -f "$BASE/build-excludes.txt" ]; then
  while read -r p; do
    [ -n "$p" ] && rm -f "$SRC/java/${p#src/main/java/}"
  done < "$BASE/build-excludes.txt"
fi
echo "sources: $(find "$SRC" -name '*.kt' -o -name '*.java' | wc -l) files in $SRC"
