#!/usr/bin/env bash
# Run by Maven in process-sources: puts the classes of the AARs in target/dependency on target/classes,
# and has aapt make target/app.apk (for Robolectric) and the R classes of the app and of each AAR.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar r && mkdir -p aar r classes
res=() packages=()
for aar in dependency/*.aar; do
    dir=aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d classes; fi
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
# Debian's aapt rejects <id name=.../> in values.xml
find aar -path '*/res/values/values.xml' -exec sed -i 's|<id name=|<item type="id" name=|' {} +
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -J r -F app.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn -d classes $(find r -name R.java)
