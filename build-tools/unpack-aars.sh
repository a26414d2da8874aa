#!/bin/bash
# usage: unpack-aars.sh <dir-of-.aar-files> <unpack-dir>: unzips each X.aar to <unpack-dir>/X/ and fixes its res/ for aapt v1
set -euo pipefail
AARFILES=$1; AARS=$2; mkdir -p "$AARS"
for f in "$AARFILES"/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; python3 -m zipfile -e "$f" "$d"; touch "$d"; fi
done
python3 "$(dirname "$0")/fixres.py" "$AARS" >/dev/null
