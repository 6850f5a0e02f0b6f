#!/usr/bin/env bash
# Runs in generate-sources (after maven-dependency-plugin unpacked every AAR).
#  - aapt (Debian, v1 / Android 10) links app res + every AAR's res against framework-res.apk (API 29)
#    -> target/app-resources.ap_ (binary resources + manifest + assets, read by Robolectric)
#    -> R.java for the app package and every AAR package (--extra-packages)
#  - puts every AAR's classes.jar (and libs/*.jar) on the class path by extracting it into
#    target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  - writes com/android/tools/test_config.properties for Robolectric's binary-resources mode
set -euo pipefail
BASEDIR=$1; TARGET=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
MAIN=$TARGET/aars/main; ALL=$TARGET/aars/all
GEN=$TARGET/generated-sources/aapt
APK=$TARGET/app-resources.ap_
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
STAMP=$TARGET/aars/.prep-stamp
mkdir -p "$GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

# The app's sources that are in the build: src/main/java less build-tools/excluded-sources.txt
APPSRC=$TARGET/generated-sources/app
rm -rf "$APPSRC"; mkdir -p "$APPSRC"; cp -r "$BASEDIR/src/main/java/." "$APPSRC/"
if [ -f "$BASEDIR/build-tools/excluded-sources.txt" ]; then
  { grep -v '^#' "$BASEDIR/build-tools/excluded-sources.txt" || true; } | while read -r f; do [ -n "$f" ] && rm -f "$APPSRC/$f"; done
fi

# Skip when nothing changed since the last run (warm builds).
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -z "$(find "$BASEDIR/src/main/res" "$MANIFEST" "$BASEDIR/pom.xml" "$TARGET/aars/main-files" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-prep: up to date"; exit 0
fi

# AARs are built with aapt2; rewrite the two aapt2-only spellings that aapt v1 rejects
# and a forward @id/ in layouts (resources stay the same):  <id name="x"/> -> <item type="id" name="x"/>,
# and a format="..." on an android:* attr inside declare-styleable (already defined by the framework).
aapt1_compat() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
    s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g;
    s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g;'
  # aapt2 accepts a forward @id/x to an id declared later in the same file; aapt v1 wants @+id/x
  find "$1/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' -print0 \
    | xargs -0 -r perl -pi -e 's#="\@id/#="\@+id/#g'
}

# unpack each copied .aar into its own directory (once per file)
for kind in main all; do
  mkdir -p "$TARGET/aars/$kind"
  for f in "$TARGET/aars/$kind-files"/*.aar; do
    [ -f "$f" ] || continue
    d="$TARGET/aars/$kind/$(basename "$f" .aar)"
    [ -d "$d" ] && [ ! "$f" -nt "$d" ] || { rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; aapt1_compat "$d"; }
  done
done

pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1/AndroidManifest.xml" | head -1; }

RES_ARGS=(); ASSET_ARGS=(); PKGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS+=(-A "$BASEDIR/src/main/assets")
for d in $(ls -d "$MAIN"/*/ | sort); do
  d=${d%/}; p=$(pkg_of "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  # an R class is needed for every library whose code reads its own R (non-empty R.txt)
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi
  # classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$TARGET/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$TARGET/classes"; done
done
# test-only AARs (in aars/all but not in aars/main)
for d in $(ls -d "$ALL"/*/ | sort); do
  d=${d%/}; b=$(basename "$d")
  [ -d "$MAIN/$b" ] && continue
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$TARGET/test-classes"
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --extra-packages "$EXTRA" \
  -M "$MANIFEST" -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$APK"
set +x
cp "$MANIFEST" "$TARGET/AndroidManifest.merged.xml"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$TARGET/AndroidManifest.merged.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
touch "$STAMP"
echo "android-prep: R for $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages + $APP_PKG"
