#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in generate-sources:
#  1. each AAR (copied by maven-dependency-plugin) unpacked, its classes put on the class path;
#  2. aapt compiles the app's res with every AAR's res into R.java and the resource APK
#     that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
cd "$base"

extra=(com.tool.shortcut com.exter.recall)
res_dirs=()
for scope in main test; do
  classes="$target/classes"
  [ "$scope" = test ] && classes="$target/test-classes"
  mkdir -p "$classes"
  for aar in "$target/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    # the test folder repeats the main AARs: only test-only ones are taken from it
    [ "$scope" = test ] && [ -e "$target/aar/main/$(basename "$aar")" ] && continue
    out="$target/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$out" ]; then
      mkdir -p "$out"
      unzip -qo "$aar" -d "$out"
      if [ -d "$out/res" ]; then
        # aapt v1 rejects three forms found in these AARs
        find "$out/res" -path '*values*' -name '*.xml' \
          -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
        find "$out/res" -path '*values*' -name '*.xml' \
          -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$out/res" -path '*layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      fi
    fi
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ "$scope" = main ] && [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
      res_dirs+=(-S "$out/res")
      extra+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
    fi
  done
done

mkdir -p "$target/generated-sources/aapt"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  -J "$target/generated-sources/aapt" -F "$target/control.ap_" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")"
