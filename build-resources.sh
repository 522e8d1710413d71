#!/usr/bin/env bash
# Run by Maven (exec plugin, generate-sources) after maven-dependency-plugin has copied the AAR
# dependencies into target/aar. Maven puts no .aar on a classpath, so each one's classes are
# unpacked into target/classes; aapt then packages the app's resources with the libraries' into
# target/resources.ap_ (read by Robolectric) and writes the libraries' R classes into
# target/generated-sources/r. The app's own R.java is committed, so the generated one is deleted.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/aar-unpacked target/generated-sources/r
mkdir -p target/aar-unpacked target/classes target/generated-sources/r
res=()
packages=()
for aar in target/aar/*.aar; do
  dir=target/aar-unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d target/classes
  done
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/resources.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f target/generated-sources/r/com/example/ble_scanner/R.java
