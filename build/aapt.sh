#!/usr/bin/env bash
# Build step (run by pom.xml): unpacks the aars that pom.xml copies, puts each aar's classes on the classpath, then makes R.java for the app and for
# each aar's package, and the resource apk that Robolectric reads, with Debian's aapt.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
gen=$target/generated-sources/r
mkdir -p "$gen" "$target/classes" "$target/test-classes"
for aar in $(find "$target/aar" -name '*.aar'); do
    if [ ! -d "${aar%.aar}" ]; then mkdir -p "${aar%.aar}" && (cd "${aar%.aar}" && jar xf "$aar"); fi
done
res=()
pkgs=()
for manifest in $(find "$target/aar/main" -name AndroidManifest.xml | sort); do
    dir=$(dirname "$manifest")
    # An androidx aar's res/ clashes with the support libraries' under aapt, and the app uses none of it: classes only.
    if [ -d "$dir/res" ] && [[ $dir != "$target/aar/main/androidx/"* ]]; then res+=(-S "$dir/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
    if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && jar xf "$dir/classes.jar"); fi
done
for jar in $(find "$target/aar/test" -name classes.jar); do (cd "$target/test-classes" && jar xf "$jar"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
