#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml). Needs bash, unzip, sed, awk, aapt.
#
#   aar-prep.sh BASEDIR BUILDDIR [TOOL [PINNED_R_DIR]]
#
#   TOOL          aapt (default; Debian's aapt 1, v10.0.0) or aapt2 (same Debian package)
#   PINNED_R_DIR  aapt2 only: a source root holding hand-written library R.java files
#                 with fixed ids. Their packages get no generated R, and their ids are
#                 handed to aapt2 --stable-ids so that the table uses exactly those ids.
#
# Reads the two lists that maven-dependency-plugin:build-classpath wrote (AAR files
# in the local repository, in Maven's class-path order: direct dependencies first):
#   BUILDDIR/aar-main.txt  compile+runtime scope AARs
#   BUILDDIR/aar-test.txt  every AAR, test scope included
# and then
#   1. unzips each AAR to BUILDDIR/aar/<groupId>-<artifactId>-<version>/
#   2. unzips its classes.jar and libs/*.jar into BUILDDIR/classes (main AARs) or
#      BUILDDIR/test-classes (test-only AARs, e.g. androidx.test:monitor), so that
#      kotlinc, javac and surefire see them as the module's own classes
#   3. rewrites the few aapt2-only constructs in the AARs' res/ that aapt 1 rejects
#   4. links src/main/res + every AAR res/ once (the app's res wins, then the AARs in
#      Maven's order) with --extra-packages = the package of every AAR that has a
#      non-empty R.txt (minus the pinned ones)
#      -> R.java files in BUILDDIR/generated-sources/aapt
#      -> BUILDDIR/aapt/resources.ap_
#   5. writes BUILDDIR/generated-test-resources/aapt/com/android/tools/test_config.properties
#      for Robolectric (android_resource_apk, android_merged_manifest, android_custom_package)
set -euo pipefail

BASE=$(cd "$1" && pwd)
T=$2
TOOL=${3:-aapt}
PINNED=${4:-}; [ "$PINNED" = "-" ] && PINNED=""
FWK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APPRES="$BASE/src/main/res"
MINSDK=21
TARGETSDK=29

command -v "$TOOL" >/dev/null || { echo "aar-prep: $TOOL not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FWK" ] || { echo "aar-prep: $FWK not found (apt-get install android-framework-res)" >&2; exit 1; }

AAR="$T/aar"
GEN="$T/generated-sources/aapt"
OUT="$T/aapt"
TCFG="$T/generated-test-resources/aapt/com/android/tools"
rm -rf "$AAR" "$GEN" "$OUT" "$TCFG"
mkdir -p "$AAR" "$GEN" "$OUT" "$TCFG" "$T/classes" "$T/test-classes"

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$T/aar-main.txt")
mapfile -t ALL < <(split "$T/aar-test.txt")

APP_PKG=$(manifest_package "$MANIFEST")
# packages whose R.java is hand-written (aapt2 + PINNED_R_DIR only)
declare -A pinned=()
if [ -n "$PINNED" ]; then
    [ "$TOOL" = aapt2 ] || { echo "aar-prep: pinned ids need aapt2 (aapt 1 aborts: 'First type is not attr!')" >&2; exit 1; }
    while IFS= read -r f; do
        pinned[$(sed -n 's/^package \([^;]*\);/\1/p' "$f" | head -1)]=1
    done < <(find "$PINNED" -name R.java)
fi

resdirs=()    # AAR res dirs, Maven order (highest priority first)
pkgs=()
nmain=0; ntest=0

unpack() {  # $1 = aar file, $2 = class output dir; sets $dir
    local f=$1 dest=$2
    # <repo>/<group path>/<artifact>/<version>/<artifact>-<version>.aar -> unique dir name
    local rel=${f%/*/*/*}; local g=${rel##*/repository/}; g=${g//\//.}
    dir="$AAR/$g-$(basename "$f" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
    local j
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -q -o "$j" -d "$dest"
    done
    rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
}

declare -A ismain=()
for f in "${MAIN[@]}"; do
    ismain[$f]=1
    unpack "$f" "$T/classes"; nmain=$((nmain + 1))
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        if [ "$TOOL" = aapt ]; then
            # aapt 1 knows no <id name=".."/>, no re-declared format of an android: attr,
            # and no forward reference to an id that a layout declares further down.
            find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<id name="([^"]+)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
            find "$dir/res" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
        fi
        resdirs+=("$dir/res")
    fi
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ -z "${pinned[$pkg]:-}" ]; then
        pkgs+=("$pkg")
    fi
done
for f in "${ALL[@]}"; do
    [ -n "${ismain[$f]:-}" ] && continue
    unpack "$f" "$T/test-classes"; ntest=$((ntest + 1))
done

# the in-house image-picker module keeps its resources in src/main/res and gets its own R
pkgs+=(com.dalvitro.pingplacepicker)
extra=$(printf '%s\n' "${pkgs[@]}" | awk '!seen[$0]++' | paste -sd: -)
echo "aar-prep: $nmain main AARs -> target/classes, $ntest test-only AARs -> target/test-classes, ${#resdirs[@]} AAR res dirs, $TOOL"
echo "aar-prep: --extra-packages $extra"

if [ "$TOOL" = aapt ]; then
    sargs=(-S "$APPRES")
    for d in "${resdirs[@]}"; do sargs+=(-S "$d"); done
    # several -S: the first wins, the rest are overlays (hence --auto-add-overlay)
    aapt package -f -m \
        --auto-add-overlay \
        --no-version-vectors \
        --min-sdk-version $MINSDK --target-sdk-version $TARGETSDK \
        -M "$MANIFEST" \
        -I "$FWK" \
        "${sargs[@]}" \
        -J "$GEN" \
        -F "$OUT/resources.ap_" \
        --extra-packages "$extra"
else
    # aapt2: compile every res dir, then link them as overlays, lowest priority first
    mkdir -p "$OUT/flat"
    rargs=()
    for ((i = ${#resdirs[@]} - 1; i >= 0; i--)); do
        aapt2 compile --dir "${resdirs[$i]}" -o "$OUT/flat/lib$i.zip"
        rargs+=(-R "$OUT/flat/lib$i.zip")
    done
    aapt2 compile --dir "$APPRES" -o "$OUT/flat/app.zip"
    rargs+=(-R "$OUT/flat/app.zip")
    idargs=()
    if [ -n "$PINNED" ]; then
        # "pkg:type/name = 0x..." for every int in the hand-written R.java files; R field
        # names of styles have '_' where the resource name has '.', so take style names
        # from the res dirs.
        find "$APPRES" "${resdirs[@]}" -path '*/values*/*.xml' -print0 \
            | xargs -0 -r grep -ho '<style name="[^"]*"' | sed 's/<style name="//; s/"$//' | sort -u > "$OUT/style-names.txt"
        find "$PINNED" -name R.java -print0 | xargs -0 awk -v app="$APP_PKG" -v styles="$OUT/style-names.txt" '
            BEGIN { while ((getline s < styles) > 0) { k = s; gsub(/\./, "_", k); st[k] = s } }
            /static final class / { for (i = 1; i <= NF; i++) if ($i == "class") cls = $(i + 1) }
            /public static final int [A-Za-z0-9_]+ = [0-9]+;/ && cls != "styleable" {
                name = $5; v = $7; sub(/;/, "", v)
                if (cls == "style" && (name in st)) name = st[name]
                printf "%s:%s/%s = 0x%08x\n", app, cls, name, v
            }' > "$OUT/stable-ids.txt"
        idargs=(--stable-ids "$OUT/stable-ids.txt")
        echo "aar-prep: $(wc -l < "$OUT/stable-ids.txt") pinned ids from $PINNED (${!pinned[*]})"
    fi
    aapt2 link -o "$OUT/resources.ap_" \
        -I "$FWK" \
        --manifest "$MANIFEST" \
        --auto-add-overlay \
        --no-version-vectors \
        --min-sdk-version $MINSDK --target-sdk-version $TARGETSDK \
        --java "$GEN" \
        --extra-packages "$extra" \
        "${idargs[@]}" \
        "${rargs[@]}"
fi

cat > "$TCFG/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "aar-prep: $(find "$GEN" -name R.java | wc -l) R.java files, $OUT/resources.ap_"
