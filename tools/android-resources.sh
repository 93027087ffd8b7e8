#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in generate-sources).
#
# 1. unpacks every AAR that Maven resolved (lists written by dependency:build-classpath)
# 2. puts each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes)
# 3. compiles the app's res/ and every AAR's res/ into one resource table with aapt2
#    and generates R.java with final ids for the manifest package, EXTRA_PACKAGES and every AAR package
#    (FIXED_PACKAGES keep their first-commit R files)
#
# Environment (all set by the pom):
#   APP_DIR          src/main: AndroidManifest.xml, res/, optional assets/
#   AAR_LIST         file with the ':'-separated paths of the compile- and runtime-scope AARs
#   TEST_AAR_LIST    same for the test-only AARs (e.g. androidx.test:monitor from Robolectric)
#   CLASSES_DIR      target/classes
#   TEST_CLASSES_DIR target/test-classes
#   OUT_DIR          target/android
#   FRAMEWORK_RES    framework resource table to link against (Debian android-framework-res, API 29)
#   EXTRA_PACKAGES   ':'-separated extra packages that get the same R class
#   APP_PACKAGE      the manifest package
#   FIXED_PACKAGES   ':'-separated packages with a first-commit R (no generated R)
#   STABLE_IDS       aapt2 --stable-ids file pinning the ids of those R files
# Output:
#   OUT_DIR/resources.ap_  resource table + binary manifest (Robolectric's android_resource_apk)
#   OUT_DIR/r-src/**/R.java, OUT_DIR/R.txt
set -euo pipefail
: "${APP_DIR:?}" "${AAR_LIST:?}" "${CLASSES_DIR:?}" "${OUT_DIR:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
JOBS=${JOBS:-$(nproc 2>/dev/null || echo 2)}

for t in aapt2 unzip; do
  command -v "$t" >/dev/null || { echo "error: $t not found; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "error: $FRAMEWORK_RES missing; run: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$OUT_DIR"
read_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t aars < <(read_list "$AAR_LIST")
mapfile -t test_aars < <(read_list "${TEST_AAR_LIST:-/dev/null}")

# When the set of AARs changes (version bump, new library), start from scratch so that no stale
# classes or resources of a replaced AAR survive.
stamp="$OUT_DIR/aars.stamp"
new_stamp=$(printf '%s\n' "${aars[@]}" "--test--" "${test_aars[@]}")
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$new_stamp" ]; then
  echo "android: AAR set changed, unpacking ${#aars[@]} + ${#test_aars[@]} AARs"
  rm -rf "$OUT_DIR/aars" "$OUT_DIR/flat" "$OUT_DIR/patched" "$CLASSES_DIR" ${TEST_CLASSES_DIR:+"$TEST_CLASSES_DIR"}
fi
mkdir -p "$OUT_DIR/aars" "$CLASSES_DIR"

# Keep META-INF/*.kotlin_module: Kotlin needs them to find top-level functions (e.g. core-ktx).
NOT_META=(-x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA')
unpack() { # $1 = aar file, $2 = classes dir; prints the unpacked dir
  local name d
  name=$(basename "$1" .aar)
  d="$OUT_DIR/aars/$name"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$1" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" "${NOT_META[@]}"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" "${NOT_META[@]}"; done
    touch "$d/.done"
  fi
  echo "$d"
}
declare -A seen=()
for a in "${aars[@]}" "${test_aars[@]}"; do
  n=$(basename "$a" .aar)
  [ -z "${seen[$n]:-}" ] || { echo "error: two AARs named $n: ${seen[$n]} and $a" >&2; exit 1; }
  seen[$n]=$a
done

pkgs=()
libs=()
for a in "${aars[@]}"; do
  d=$(unpack "$a" "$CLASSES_DIR")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && libs+=("$d")
done
if [ ${#test_aars[@]} -gt 0 ]; then
  mkdir -p "$TEST_CLASSES_DIR"
  for a in "${test_aars[@]}"; do unpack "$a" "$TEST_CLASSES_DIR" >/dev/null; done
fi
[ -f "$stamp" ] && [ "$(cat "$stamp")" = "$new_stamp" ] || printf '%s\n' "$new_stamp" > "$stamp"

extra=$(printf '%s\n' "${pkgs[@]}" ${EXTRA_PACKAGES//:/ } | sort -u | grep -vxF -e "$APP_PACKAGE" ${FIXED_PACKAGES:+$(printf -- '-e %s ' ${FIXED_PACKAGES//:/ })} | paste -sd: -)
assets=()
[ -d "$APP_DIR/assets" ] && assets=(-A "$APP_DIR/assets")
rm -rf "$OUT_DIR/r-gen" && mkdir -p "$OUT_DIR/r-gen" "$OUT_DIR/r-src"

mkdir -p "$OUT_DIR/flat"
# an AAR's resources never change: compile each once, in parallel
for d in "${libs[@]}"; do
  z="$OUT_DIR/flat/lib-$(basename "$d").zip"
  [ -f "$z" ] || printf '%s\0%s\0' "$d/res" "$z"
done | xargs -0 -r -n 2 -P "$JOBS" sh -c 'aapt2 compile --dir "$0" -o "$1.tmp" && mv "$1.tmp" "$1"'
rm -f "$OUT_DIR/flat/app.zip"
mkdir -p "$APP_DIR/res"
aapt2 compile --dir "$APP_DIR/res" -o "$OUT_DIR/flat/app.zip"
overlays=()
for d in "${libs[@]}"; do overlays+=(-R "$OUT_DIR/flat/lib-$(basename "$d").zip"); done
overlays+=(-R "$OUT_DIR/flat/app.zip")   # the last overlay wins: the app overrides its libraries
aapt2 link -o "$OUT_DIR/resources.ap_" -I "$FRAMEWORK_RES" \
  --manifest "$APP_DIR/AndroidManifest.xml" "${assets[@]}" \
  --auto-add-overlay "${overlays[@]}" --stable-ids "$STABLE_IDS" \
  --java "$OUT_DIR/r-gen" --extra-packages "$extra" \
  --output-text-symbols "$OUT_DIR/r-gen/R.txt"
# The R classes of FIXED_PACKAGES are first-commit files whose ids tools/stable-ids.txt pins.
for p in ${FIXED_PACKAGES//:/ }; do rm -f "$OUT_DIR/r-gen/${p//.//}/R.java"; done

# R.txt and R.java are replaced only when their content changed: the Kotlin step skips itself when
# R.txt is older than its last output, and the javac step for R skips sources older than their class.
cmp -s "$OUT_DIR/r-gen/R.txt" "$OUT_DIR/R.txt" || cp "$OUT_DIR/r-gen/R.txt" "$OUT_DIR/R.txt"
# Copy R.java into r-src only where it changed, so that the javac step after this script (which skips
# sources older than their class) recompiles the ~45 big R classes only when resource ids changed.
(cd "$OUT_DIR/r-gen" && find . -name R.java) | while read -r f; do
  cmp -s "$OUT_DIR/r-gen/$f" "$OUT_DIR/r-src/$f" || { mkdir -p "$(dirname "$OUT_DIR/r-src/$f")"; cp "$OUT_DIR/r-gen/$f" "$OUT_DIR/r-src/$f"; }
done
(cd "$OUT_DIR/r-src" && find . -name R.java) | while read -r f; do
  [ -f "$OUT_DIR/r-gen/$f" ] || rm -f "$OUT_DIR/r-src/$f"
done
echo "android: aapt2 linked app + ${#libs[@]} AAR res dirs; R for $(( $(echo "$extra" | tr ':' '\n' | wc -l) + 1 )) packages"
