#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (see pom.xml).
#
#   app-src.sh BASEDIR BUILDDIR
#
# Links every file of src/main/java into BUILDDIR/app-src, the source root that kotlinc and
# javac compile, except the files that tools/not-built.txt names (one path or shell glob per
# line, relative to src/main/java; '#' starts a comment).
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$2/app-src
SRC=$BASE/src/main/java
rm -rf "$OUT"; mkdir -p "$OUT"
mapfile -t pats < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASE/tools/not-built.txt")
n=0; skipped=0
cd "$SRC"
while IFS= read -r -d '' f; do
    f=${f#./}
    for p in "${pats[@]}"; do
        # shellcheck disable=SC2053
        if [[ $f == $p ]]; then skipped=$((skipped + 1)); continue 2; fi
    done
    mkdir -p "$OUT/$(dirname "$f")"
    ln -s "$SRC/$f" "$OUT/$f"
    n=$((n + 1))
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \) -print0)
echo "app-src: $n files built, $skipped left out (tools/not-built.txt)"
