#!/usr/bin/env bash
# Run by Maven in target/: unpacks the AARs (classes onto the class paths, res for aapt),
# then makes every R class (final ids) and app.ap_, the resource package Robolectric loads.
set -e
base=$1 framework=$2
rm -rf aar; mkdir -p aar classes test-classes generated-sources/r
for f in aar-main/*.aar; do unzip -qo "$f" -d "aar/$(basename "$f" .aar)"; done
for d in aar/*; do
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes -x 'META-INF/MANIFEST.MF'; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d classes -x 'META-INF/MANIFEST.MF'; fi; done
  if [ -d "$d/res/values" ]; then sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml; fi
done
for f in aar-test/*.aar; do
  if [ ! -d "aar/$(basename "$f" .aar)" ]; then unzip -p "$f" classes.jar > t.jar; unzip -qo t.jar -d test-classes -x 'META-INF/MANIFEST.MF'; rm t.jar; fi
done
packages=$(grep -ho 'package="[^"]*"' aar/*/AndroidManifest.xml | cut -d'"' -f2 | sort -u | tr '\n' ':')
res=(); for d in aar/*/res; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -A "$base/src/main/assets" -J generated-sources/r -F app.ap_ \
  --extra-packages "${packages}com.zennomex.zypp" -S "$base/src/main/res" "${res[@]}"
