#!/bin/sh
# Starts the app under Robolectric from its launcher against the backend stand-in, agrees to the privacy
# dialog and shows the first screen: its texts on the console, its picture in target/screen.png.
cd "$(dirname "$0")" && exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
