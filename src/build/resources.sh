#!/usr/bin/env bash
# Run by the build (generate-sources), after the AARs are copied to target/aars: puts each AAR's
# classes into target/classes, compiles src/main/res with the AARs' resources into target/app.apk
# (what Robolectric loads) and makes the libraries' R classes. The app keeps its own R.java.
set -eu
aars=target/aar gen=target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" target/classes
res=() packages=()
for aar in target/aars/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
  if [ -d "$dir/res" ]; then
    # aapt v1 knows no <id name="x"/>.
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|'
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -F target/app.apk -m -J "$gen" --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$gen/com/galvevik/player/R.java"
