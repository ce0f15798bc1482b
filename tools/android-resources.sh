#!/bin/bash
# Puts the classes of the AARs on the class paths and compiles the app's resources
# with Debian's aapt into target/resources.ap_ and the R classes.
set -e
exec < /dev/null  # leave standard input to the start command
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
gen="$target/generated-sources"
mkdir -p "$target/classes" "$target/test-classes" "$gen/r" "$target/aar-x"

unpack() { # dir of aars, classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ "$1" != "$target/aars" ] && [ -e "$target/aars/$name.aar" ] && continue
    x="$target/aar-x/$name"
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
    fi
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -d "$2"
    done
    rm -f "$2/META-INF/MANIFEST.MF"
  done
}
unpack "$target/aars" "$target/classes"
unpack "$target/test-aars" "$target/test-classes"

res_args=()
packages="com.blanke.xsocket"
for aar in "$target/aars"/*.aar; do
  x="$target/aar-x/$(basename "$aar" .aar)"
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    res_args+=(-S "$x/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen/r" --extra-packages "$packages" -F "$target/resources.ap_"
