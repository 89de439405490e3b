#!/usr/bin/env python3
"""Dev-time helper: shrinks or grows the build to what compiles. Run from the project root:
  python3 tools/fixpoint.py            keep the current build-excluded.txt, compile, exclude files with errors, repeat
  python3 tools/fixpoint.py try P...   first take the given paths (or path prefixes/substrings) OUT of build-excluded.txt
  python3 tools/fixpoint.py all        start from every file in the build again (slow: ~10 rounds)
Files with errors go into build-excluded.txt: first-commit files in the main list; files added since
(not under stubs/) in the 'pending' section at its end. An error in stubs/ stops the loop (fix it).
The 'copies' section (second copies of a class whose other copy is built) stays out in every mode.
Logs: target/fixpoint-roundN.log"""
import subprocess, re, sys, os
root = os.getcwd()
exc_path = os.path.join(root, 'build-excluded.txt')
first_commit = subprocess.run(['git','rev-list','--max-parents=0','HEAD'], cwd=root, capture_output=True, text=True).stdout.split()[-1]
first = set(subprocess.run(['git','ls-tree','-r','--name-only',first_commit,'src/main/java'], cwd=root, capture_output=True, text=True).stdout.split())
PEND = '# pending: files added since the first commit that wait for a gap another part fills'
COPIES = '# copies: second copies of a class whose other copy is built (one copy is built)'
copies = set()
def read():
    exc, pend, cur = set(), set(), None
    for l in open(exc_path):
        l = l.rstrip('\n')
        if l == PEND: cur = 'p'; continue
        if l == COPIES: cur = 'c'; continue
        if not l.strip() or l.startswith('#'): continue
        (pend if cur == 'p' else copies if cur == 'c' else exc).add(l.strip())
    return exc, pend
def write(exc, pend):
    s = ''.join(f + '\n' for f in sorted(exc))
    s += COPIES + '\n' + ''.join(f + '\n' for f in sorted(copies))
    if pend: s += PEND + '\n' + ''.join(f + '\n' for f in sorted(pend))
    open(exc_path, 'w').write(s)
mode = sys.argv[1] if len(sys.argv) > 1 else 'keep'
exc, pend = read()
if mode == 'all':
    exc, pend = set(), set()
elif mode == 'try':
    keys = sys.argv[2:]
    exc = {f for f in exc if not any(k in f for k in keys)}
    pend = {f for f in pend if not any(k in f for k in keys)}
out_prefix = os.path.join(root, 'target/build-src/')
pat = re.compile(r'(?:file://)?(' + re.escape(out_prefix) + r'[^\s:\[]+\.(?:kt|java))')
srcroots = ['src/main/java/', 'stubs/']
rnd = 0
while True:
    rnd += 1
    write(exc, pend)
    r = subprocess.run(['mvn','-o','-B','-q','compile'], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    os.makedirs(os.path.join(root,'target'), exist_ok=True)
    open(os.path.join(root, f'target/fixpoint-round{rnd}.log'),'w').write(out)
    bad, badp, stub_err = set(), set(), set()
    for m in pat.finditer(out):
        rel = m.group(1)[len(out_prefix):]
        cands = [s + rel for s in srcroots if os.path.exists(os.path.join(root, s + rel))]
        p = cands[0] if cands else 'src/main/java/' + rel
        if p.startswith('stubs/'): stub_err.add(p)
        elif p in first: bad.add(p)
        else: badp.add(p)
    print(f'round {rnd}: rc={r.returncode} first-commit files with errors={len(bad)} added files with errors={len(badp)} excluded={len(exc)} pending={len(pend)}', flush=True)
    if stub_err:
        print('ERRORS IN stubs/ (fix them):', sorted(stub_err)); print('see', f'target/fixpoint-round{rnd}.log'); break
    if r.returncode == 0 or not (bad | badp):
        if r.returncode != 0: print(out[-3000:])
        break
    exc |= bad; pend |= badp
print('first-commit files in build:', len(first - exc - copies), 'excluded:', len(exc | copies), 'pending added files:', sorted(pend))
