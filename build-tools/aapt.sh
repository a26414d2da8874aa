#!/bin/bash
# Runs Debian's aapt (v1) over the app's res/ plus every unpacked AAR's res/ (see unpack-aars.sh).
# Writes R.java for the app package and for each package in APP_R_PACKAGES (same ids), a small R per AAR package,
# R.txt and the resource package (resources.ap_) that Robolectric loads, and the synthetic view accessors
# (gen-synthetic.py) of the layouts the sources import that way.
# usage: aapt.sh <aar-unpack-dir> <out-dir> <manifest> <app-res-dir>
set -euo pipefail
AARS=$1; OUT=$2; MANIFEST=$3; APPRES=$4
FW=/usr/share/android-framework-res/framework-res.apk
# the program's parts that read the app's R under their own package name, and the HMS scan library (not served) whose R its bindings read
APP_R_PACKAGES=com.qc.iot:com.qc.iot.basic:com.qc.iot.device:com.qc.iot.scene.analysis:com.qc.iot.scene.configuration:com.qc.iot.scene.digital:com.qc.platform:com.qc.support:com.qc.live:com.qc.iot.ext.bmap:com.qcloud.qclib:com.qcloud.qzxing:com.qcloud.qpush:com.huawei.hms.scankit
rm -rf "$OUT/r" "$OUT/resources.ap_"; mkdir -p "$OUT/r"
# -S order = priority (first wins): app, then AARs
S=()
for d in "$AARS"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S+=(-S "$d/res"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APPRES" "${S[@]}" \
  -I "$FW" -J "$OUT/r" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
python3 "$(dirname "$0")/gen-lib-r.py" "$OUT/R.txt" "$OUT/r" "$APP_R_PACKAGES" "$AARS"/*/
python3 "$(dirname "$0")/gen-synthetic.py" "$APPRES" "$APPRES/../java" "$OUT/r"
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
